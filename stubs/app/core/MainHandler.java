package app.core;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the closed SDK's shared handler on the main thread. */
public final class MainHandler {

    public static final Handler instance = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }
}
