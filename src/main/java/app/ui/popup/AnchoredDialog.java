package app.ui.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

/** The dialog that DialogController shows: the anchor view as its content; dismissCallback runs when it is dismissed. */
public class AnchoredDialog extends Dialog {

    public Runnable dismissCallback;

    public AnchoredDialog(Activity activity, View anchorView, int themeResId, boolean listenerEnabled) {
        super(activity, themeResId);
        if (anchorView.getParent() instanceof ViewGroup) {
            ((ViewGroup) anchorView.getParent()).removeView(anchorView);
        }
        setContentView(anchorView);
        setOnDismissListener(dialog -> {
            if (dismissCallback != null) dismissCallback.run();
        });
    }
}
