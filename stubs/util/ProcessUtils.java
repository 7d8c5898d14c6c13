package util;

import android.content.Context;

/** Stand-in for the closed SDK's helper that StatusReporter asks for the screen density. */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
