package looper.thread;

import android.os.Handler;
import android.os.HandlerThread;

/** Stand-in for the closed reporting SDK's worker thread: a started HandlerThread and a handler on it. */
public final class LooperThread {

    private LooperThread() {
    }

    public static Handler createHandler(String name, Handler.Callback callback) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }
}
