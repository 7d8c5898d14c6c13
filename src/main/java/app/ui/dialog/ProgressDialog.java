/*
 * Overlays a progress layout on the activity's content view and counts from 0 to 100 with delayed
 * handler messages, then removes the overlay and runs the finish callback. show inflates the views
 * and sends the first message. The handler advances one step per message. dismiss cancels pending
 * messages, removes the view and invokes the callback.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.R;
import app.core.DeviceInfo;
import app.core.LogUtils;
import strings.StringDecoder;

public class ProgressDialog {

    public AppCompatTextView titleText;
    public AppCompatTextView percentText;
    public ProgressBar progressBar;
    public ViewGroup container;
    public View loadingView;
    public int progress = 0;
    /**
     * Default callback used when show receives null; it does nothing.
     */
    public Runnable finishCallback = new Runnable() {
        @Override
        public void run() {

        }
    };

    /**
     * Total time for a full run; each of the 100 steps waits a hundredth of it.
     */
    public static int durationMillis = 3000;

    // Advances the progress by one percent per message until it reaches 100
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                progress++;
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
                if (progress >= 100) {
                    dismiss();
                } else if (DeviceInfo.isSettingEnabled()) {
                    // With the default 3000 ms, each step waits 30 ms. Integer division gives a
                    // zero delay for any duration under 100 ms.
                    sendEmptyMessageDelayed(101, durationMillis / 100L);
                } else {
                    // If the setting turns off mid-run, the overlay is dismissed early at the
                    // current percentage.
                    LogUtils.logDebug(StringDecoder.decode("", ""));
                    dismiss();
                }
                // The percent label is still updated after dismiss, so it shows the final value.
                if (percentText != null) {
                    percentText.setText(progress + StringDecoder.decode("", ""));
                }
            }
        }
    };

    public void show(Activity activity, Runnable finishCallback) {
        // With no duration or with the setting off, no view is shown and the callback runs at
        // once.
        if (durationMillis == 0 || !DeviceInfo.isSettingEnabled()) {
            if (finishCallback != null) {
                finishCallback.run();
            }
            LogUtils.logDebug(StringDecoder.decode("", ""));
            return;
        }
        if (finishCallback == null) {
            // A null argument keeps the previously stored callback, so a callback from an earlier
            // show can run again.
            finishCallback = this.finishCallback;
        }
        this.finishCallback = finishCallback;

        container = activity.findViewById(android.R.id.content);
        View viewLoading = LayoutInflater.from(activity).inflate(R.layout.jis_pg_layout, null);
        this.loadingView = viewLoading;

        titleText = viewLoading.findViewById(R.id.tv_title);
        percentText = viewLoading.findViewById(R.id.tv_pro_numb);
        progressBar = viewLoading.findViewById(R.id.progress_bar);

        if (container != null) {
            container.removeView(viewLoading);
            container.addView(viewLoading);
        }

        // Progress is reset before the first message is sent at once, so the bar shows 1 after the
        // first tick and reaches 100 after 100 messages.
        progress = 0;
        handler.sendEmptyMessage(101);
    }

    public final void dismiss() {
        // Queued ticks are removed first, so the handler can't advance or call dismiss again after
        // this.
        handler.removeMessages(101);
        if (loadingView != null && container != null) {
            container.removeView(loadingView);
        }
        if (finishCallback != null) {
            finishCallback.run();
        }
    }
}
