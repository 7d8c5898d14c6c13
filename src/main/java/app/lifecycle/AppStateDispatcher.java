package app.lifecycle;

import android.os.Handler;

import app.core.LogUtils;
import app.core.MainHandler;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class AppStateDispatcher {

    public static final AppStateDispatcher instance = new AppStateDispatcher();
    public final List listeners = new ArrayList();
    public final Handler handler = MainHandler.instance;

    public static AppStateDispatcher getInstance() {
        return instance;
    }

    // Registers a listener for foreground, background, idle, and event callbacks.
    public void addListener(AppStateListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    // Posts a screen change to the listeners on the shared handler.
    public void postScreenChanged(final String screenName) {
        handler.post(() -> dispatchScreenChanged(screenName));
    }

    // Posts a visibility change to the listeners on the shared handler.
    public void postVisibility(final boolean value) {
        handler.post(() -> dispatchVisibility(value));
    }

    // Posts a progress value to the listeners on the shared handler.
    public void postProgress(final float value) {
        handler.post(() -> dispatchProgress(value));
    }

    // Notifies registered listeners that the app entered the foreground.
    public final void dispatchForeground() {
        List currentListeners;
        synchronized (listeners) {
            currentListeners = new ArrayList(listeners);
        }
        for (int i = currentListeners.size() - 1; i >= 0; i--) {
            AppStateListener listener = (AppStateListener) currentListeners.get(i);
            if (listener != null) {
                listener.onForeground();
            }
        }
    }

    // Delivers an idle notice on the shared handler.
    public void postIdle() {
        handler.post(() -> dispatchIdle());
    }

    // Notifies registered listeners of a visibility change.
    public final void dispatchVisibility(boolean visible) {
        List currentListeners;
        synchronized (listeners) {
            currentListeners = new ArrayList(listeners);
        }
        for (int i = currentListeners.size() - 1; i >= 0; i--) {
            AppStateListener listener = (AppStateListener) currentListeners.get(i);
            if (listener != null) {
                listener.onVisibility(visible);
            }
        }
    }

    // Delivers a background notice on the shared handler.
    public void postBackground() {
        handler.post(() -> dispatchBackground());
    }

    // Notifies registered listeners that the app moved to the background.
    public final void dispatchBackground() {
        List currentListeners;
        synchronized (listeners) {
            currentListeners = new ArrayList(listeners);
        }
        for (int i = currentListeners.size() - 1; i >= 0; i--) {
            AppStateListener listener = (AppStateListener) currentListeners.get(i);
            if (listener != null) {
                listener.onBackground();
            }
        }
    }

    // Notifies registered listeners with reporting progress.
    public final void dispatchProgress(float value) {
        List currentListeners;
        synchronized (listeners) {
            currentListeners = new ArrayList(listeners);
        }
        for (int i = currentListeners.size() - 1; i >= 0; i--) {
            AppStateListener listener = (AppStateListener) currentListeners.get(i);
            if (listener != null) {
                listener.onProgress(value);
            }
        }
    }

    // Notifies registered listeners for an event payload.
    public final void dispatchEvent(String eventName, String payload) {
        List currentListeners;
        synchronized (listeners) {
            currentListeners = new ArrayList(listeners);
        }
        for (int i = currentListeners.size() - 1; i >= 0; i--) {
            AppStateListener listener = (AppStateListener) currentListeners.get(i);
            if (listener != null) {
                listener.onEvent(eventName, payload);
            }
        }
    }

    // Removes a previously registered app-state listener.
    public void removeListener(AppStateListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    // Notifies registered listeners that the app is idle.
    public final void dispatchIdle() {
        List currentListeners;
        synchronized (listeners) {
            currentListeners = new ArrayList(listeners);
        }
        for (int i = currentListeners.size() - 1; i >= 0; i--) {
            AppStateListener listener = (AppStateListener) currentListeners.get(i);
            if (listener != null) {
                listener.onIdle();
            }
        }
    }

    // Delivers an event name and payload to registered listeners.
    public void postEvent(final String eventName, final String payload) {
        handler.post(() -> dispatchEvent(eventName, payload));
    }

    // Notifies registered listeners of a screen change.
    public final void dispatchScreenChanged(String screenName) {
        List currentListeners;
        synchronized (listeners) {
            currentListeners = new ArrayList(listeners);
        }
        for (int i = currentListeners.size() - 1; i >= 0; i--) {
            AppStateListener listener = (AppStateListener) currentListeners.get(i);
            if (listener != null) {
                listener.onScreenChanged(screenName);
            }
        }
    }

    // Notifies registered listeners of launch, logging each entry.
    public final void dispatchLaunch() {
        List currentListeners;
        synchronized (listeners) {
            currentListeners = new ArrayList(listeners);
        }
        for (int i = currentListeners.size() - 1; i >= 0; i--) {
            AppStateListener listener = (AppStateListener) currentListeners.get(i);
            LogUtils.logDebug(StringDecoder.decode("", "")
                    + listener + "   " + (listener == null) + i);
            if (listener != null) {
                listener.onLaunch();
            }
        }
    }

    // Delivers a foreground notice on the shared handler.
    public void postForeground() {
        handler.post(() -> dispatchForeground());
    }

    // Delivers a launch notice on the shared handler.
    public void postLaunch() {
        handler.post(() -> dispatchLaunch());
    }

}
