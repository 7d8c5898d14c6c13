/*
 * Shows a non-cancelable anchored dialog whose dismiss request depends on whether a shared
 * listener is ready. When the listener is not ready, a loading dialog is shown instead, and
 * closing it dismisses the anchored dialog through dismissDialog. The listener, anchor view and
 * enabled flag are static, so every controller shares them, and they must be set before show is
 * called.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import app.lifecycle.AppStateDispatcher;
import app.ui.popup.AnchoredDialog;
import app.ui.popup.LoadingDialog;

import analytics.EventLogger;

public class DialogController {

    public AnchoredDialog dialog;
    public LoadingDialog loadingDialog;

    public static DialogListener listener;
    public static View anchorView;
    public static boolean listenerEnabled = true;

    public void show(final Activity activity) {
        // Returns while a dialog is visible, so repeated calls don't stack dialogs.
        if (dialog != null && dialog.isShowing()) return;
        // Without an anchor no dialog is created, but the resume event is still logged.
        if (anchorView == null) {
            EventLogger.logResume();
            return;
        }

        dialog = new AnchoredDialog(activity, anchorView, 0, listenerEnabled);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.dismissCallback = new Runnable() {
            @Override
            public void run() {
                // Without an enabled listener the dialog is always ready to close
                boolean ready = true;
                if (listenerEnabled) {
                    // With the listener enabled, a missing listener counts as not ready.
                    ready = listener != null && listener.isReady();
                }
                if (!ready) {
                    showLoading(activity);
                } else {
                    if (getDialog() != null) {
                        getDialog().dismiss();
                    }
                    if (listener != null) {
                        listener.onDismiss(ready);
                    }
                    AppStateDispatcher.getInstance().postVisibility(ready);
                }
            }
        };

        dialog.show();
        EventLogger.logResume();
    }

    public final void showLoading(Activity activity) {
        // The loading dialog is built once and reused, so it keeps the activity passed on the
        // first call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity, listenerEnabled);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.dismissCallback = new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            };
        }
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the reference lets the next show build a fresh dialog instead of returning
            // early.
            dialog = null;
        }
    }

    public static void setListener(DialogListener listener) {
        DialogController.listener = listener;
    }

    public static void setAnchorView(View anchorView) {
        DialogController.anchorView = anchorView;
    }

    private AnchoredDialog getDialog() {
        return dialog;
    }
}
