/*
 * Starts a permission request through PermissionRequester and substitutes a no-op for a null
 * callback, so the requester always receives a runnable.
 */
package app.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import permission.PermissionRequester;

import java.util.List;

public abstract class DialogUtil {

    public static List pending;

    public static void show(FragmentActivity activity, Runnable callback) {
        callback = callback != null ? callback : () -> noop();
        PermissionRequester requester = new PermissionRequester(activity);
        requester.requestPermissions(1, callback);
    }

    public static void noop() {
        // no-op
    }
}
