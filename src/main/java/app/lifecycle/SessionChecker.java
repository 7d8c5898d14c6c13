package app.lifecycle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.gli.meta.ae.base.JisLApp;

import app.core.AppPrefs;
import app.core.LogUtils;

import strings.StringDecoder;

public final class SessionChecker extends AppStateListener {

    public static final SessionChecker instance = new SessionChecker();

    public interface SessionCountCallback {
        void onResult(int sessionCount);
    }

    public long lastActiveTime = 0L;
    public final Handler handler = new Handler(Looper.getMainLooper()) {

        // Logs the state and, for message 1, runs the delayed init and unregisters.
        @Override
        public void handleMessage(Message msg) {
            LogUtils.logDebug(StringDecoder.decode("", "")
                    + AppPrefs.getInstance().getExpiryState());
            if (msg.what == 1) {
                LogUtils.logDebug(StringDecoder.decode("",
                        "") + AppPrefs.getInstance().getExpiryState());
                JisLApp.instance.checkDelayedInit();
                AppStateDispatcher.getInstance().removeListener(instance);
            }
        }
    };

    // Updates the last active timestamp and returns session state to the callback.
    public static void fetchSessionCount(SessionCountCallback callback) {
        instance.lastActiveTime = System.currentTimeMillis();
        LogUtils.logDebug(StringDecoder.decode("", ""));
        callback.onResult(AppPrefs.getInstance().getExpiryState());
    }

    // Schedules a session check once 15 minutes have passed since the last fetch, unless the state is 1.
    @Override
    public void onIdle() {
        if (AppPrefs.getInstance().getExpiryState() == 1) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastActiveTime >= 900000L) {
            scheduleSessionCheck();
        }
    }

    // Sends the current state as the message code.
    public void scheduleSessionCheck() {
        int expiryState = AppPrefs.getInstance().getExpiryState();
        handler.sendEmptyMessage(expiryState);
    }

}
