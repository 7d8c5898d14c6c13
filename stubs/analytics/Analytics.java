package analytics;

import java.util.List;

/** Stand-in for the closed SDK's event tracker that the screens report to: it sends nothing. */
public final class Analytics {

    private Analytics() {
    }

    public static void track(String event, List<String> values) {
    }

    public static void track(String event, String... values) {
    }

    public static void start() {
    }

    public static void trackScreen() {
    }
}
