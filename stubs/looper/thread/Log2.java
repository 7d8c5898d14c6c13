package looper.thread;

import android.util.Log;

/**
 * Stand-in for the closed reporting SDK's debug log that LogReporter and ReportUtils write to: it
 * prints only once debug is on (LogReporter.init turns it on when rlog.txt exists).
 */
public final class Log2 {

    public static boolean debug;

    private Log2() {
    }

    public static void logInfo(String message) {
        if (debug) {
            Log.i("Log2", message);
        }
    }

    public static void logThrowable(Throwable throwable) {
        if (debug) {
            Log.w("Log2", throwable);
        }
    }
}
