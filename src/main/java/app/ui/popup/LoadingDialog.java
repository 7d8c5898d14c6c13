package app.ui.popup;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** The waiting dialog that DialogController shows until its listener is ready; dismissCallback runs when it is dismissed. */
public class LoadingDialog extends Dialog {

    public Runnable dismissCallback;

    public LoadingDialog(Activity activity, boolean listenerEnabled) {
        super(activity);
        setContentView(new ProgressBar(activity));
        setOnDismissListener(dialog -> {
            if (dismissCallback != null) dismissCallback.run();
        });
    }
}
