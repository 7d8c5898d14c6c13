package analytics;

/** Stand-in for the closed SDK's usage logger that the activity tracker reports to: it sends nothing. */
public final class EventLogger {

    private EventLogger() {
    }

    public static void logTimestamp(long elapsed) {
    }

    public static void logDuration(long elapsed) {
    }

    public static void logMessage(String name) {
    }

    public static void logNamedValue(String name, long value) {
    }

    public static void logResume() {
    }

    public static void logPair(String name, String value) {
    }

    public static void logInit() {
    }
}
