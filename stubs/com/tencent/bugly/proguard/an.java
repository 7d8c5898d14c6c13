package com.tencent.bugly.proguard;

import android.util.Log;

/** Stand-in for Bugly's internal logger (obfuscated name), as app/beta and download/ call it: writes to the Android log. */
public final class an {

    private static final String TAG = "Bugly";

    private an() {
    }

    /** Logs a caught throwable; true tells the caller it was logged, so it prints no stack trace itself. */
    public static boolean b(Throwable t) {
        Log.w(TAG, t);
        return true;
    }

    public static void a(String format, Object... args) {
        Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void c(String message) {
        Log.i(TAG, message);
    }
}
