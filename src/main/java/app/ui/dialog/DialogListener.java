/*
 * Dialog callbacks. isReady defaults to false, so while the listener is enabled a dismiss shows
 * loading unless a subclass overrides it.
 */
package app.ui.dialog;

public abstract class DialogListener {
    public boolean isReady() { return false; }
    public void onShow() { }
    public void onConfirm() { }
    public abstract void onCancel();
    public abstract void onClose();
    public void onDismiss(boolean confirmed) { }
}
