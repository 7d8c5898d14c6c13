package app.frame;

import android.os.SystemClock;
import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public class FrameScheduler {

    public static final ThreadLocal threadInstance = new ThreadLocal();
    public FrameDispatcher frameDispatcher;

    public final ArrayList callbacks = new ArrayList();
    public final SimpleArrayMap callbackDelays = new SimpleArrayMap();
    public final FrameRunner frameRunner = new FrameRunner();

    public long lastFrameTime = 0L;
    public boolean needsCompaction = false;

    public interface FrameListener {

        boolean doAnimationFrame(long frameTime);
    }

    // Drives the frame runner from Choreographer frames.
    public static class ChoreographerDispatcher extends FrameDispatcher {
        public final Choreographer choreographer;
        public final Choreographer.FrameCallback frameCallback;

        // Creates a dispatcher tied to one frame runner.
        public ChoreographerDispatcher(FrameRunner frameRunner) {
            super(frameRunner);
            choreographer = Choreographer.getInstance();
            frameCallback = new Choreographer.FrameCallback() {

                @Override
                public void doFrame(long frameTimeNanos) {
                    runner.runFrame();
                }
            };
        }

        // Requests the next Choreographer frame.
        @Override
        public void dispatch() {
            choreographer.postFrameCallback(frameCallback);
        }
    }

    public abstract static class FrameDispatcher {
        public final FrameRunner runner;

        public abstract void dispatch();

        public FrameDispatcher(FrameRunner frameRunner) {
            runner = frameRunner;
        }
    }

    public class FrameRunner {

        // Supplies a frame timestamp, runs listeners, and keeps the loop alive when needed.
        public void runFrame() {
            lastFrameTime = SystemClock.uptimeMillis();
            dispatchCallbacks(lastFrameTime);
            if (callbacks.size() > 0) {
                getDispatcher().dispatch();
            }
        }
    }

    public static FrameScheduler getInstance() {
        if (threadInstance.get() == null) {
            threadInstance.set(new FrameScheduler());
        }
        return (FrameScheduler) threadInstance.get();
    }

    // Drops the entries that removeCallback cleared.
    public final void compact() {
        if (needsCompaction) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                if (callbacks.get(i) == null) {
                    callbacks.remove(i);
                }
            }
            needsCompaction = false;
        }
    }

    // Registers a listener for the next frame and optionally delays delivery after a given time.
    public void addCallback(FrameListener frameListener, long delayMillis) {
        if (callbacks.size() == 0) {
            getDispatcher().dispatch();
        }
        if (!callbacks.contains(frameListener)) {
            callbacks.add(frameListener);
        }
        if (delayMillis > 0L) {
            callbackDelays.put(frameListener, SystemClock.uptimeMillis() + delayMillis);
        }
    }

    // Forgets the listener's delay and clears its slot until the next compaction.
    public void removeCallback(FrameListener frameListener) {
        callbackDelays.remove(frameListener);
        int index = callbacks.indexOf(frameListener);
        if (index >= 0) {
            callbacks.set(index, null);
            needsCompaction = true;
        }
    }

    public FrameDispatcher getDispatcher() {
        if (frameDispatcher == null) {
            frameDispatcher = new ChoreographerDispatcher(frameRunner);
        }
        return frameDispatcher;
    }

    // Runs listeners whose delay has passed, then drops removed entries.
    public void dispatchCallbacks(long frameTime) {
        long now = SystemClock.uptimeMillis();

        // Process pending callbacks for the current frame
        for (int i = 0; i < callbacks.size(); i++) {
            FrameListener listener = (FrameListener) callbacks.get(i);
            if (listener != null && isReady(listener, now)) {
                listener.doAnimationFrame(frameTime);
            }
        }

        // Clean up entries cleared by removeCallback
        compact();
    }

    // Checks whether the listener should run yet. A passed delay is forgotten.
    public final boolean isReady(FrameListener listener, long now) {
        Long scheduledTime = (Long) callbackDelays.get(listener);
        if (scheduledTime == null) return true;
        if (scheduledTime < now) {
            callbackDelays.remove(listener);
            return true;
        }
        return false;
    }

}
