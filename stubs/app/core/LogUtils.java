package app.core;

import android.util.Log;

/** Stand-in for the closed SDK's debug log: writes to the Android log. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void logDebug(String message) {
        Log.d("JisL", message);
    }
}
