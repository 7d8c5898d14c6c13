/*
 * Runs Runnables on the Android main thread through one Handler bound to the main Looper, created
 * on first use and then reused. post, postDelayed and cancel all fetch it through getMainHandler
 * and do nothing when no main Looper exists.
 */
package branoVel;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadUtil {
    public static Handler mainHandler = null;

    public static void post(Runnable runnable) {
        if (getMainHandler() == null)
            return;

        mainHandler.post(runnable);
    }

    public static Handler getMainHandler() {
        if (mainHandler == null && Looper.getMainLooper() != null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        return mainHandler;
    }

    public static void cancel(Runnable runnable) {
        if (getMainHandler() == null)
            return;

        mainHandler.removeCallbacks(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        if (getMainHandler() == null)
            return;

        mainHandler.postDelayed(runnable, delayMillis);
    }

}
