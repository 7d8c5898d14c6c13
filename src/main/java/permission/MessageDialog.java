/*
 * Shows a full-screen dialog built from an inflated layout and keeps the dialog and its title and
 * message views in static fields. The fields are replaced on each show() call, so they refer to
 * the most recent dialog. The dialog can be dismissed by back or by touching outside it.
 */
package permission;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import resources.DialogStyles;
import resources.IdRes;
import resources.Layouts;

public abstract class MessageDialog
{
    /**
     * Static and overwritten by every show() call, so it refers only to the latest dialog's view.
     */
    public static AppCompatTextView titleView;

    public static Dialog dialog;

    public static AppCompatTextView messageView;

    public static void show(Context context)
    {
        View view = View.inflate(context, Layouts.jis_pms_desc_layout, null);

        titleView = view.findViewById(IdRes.pms_tv_title);
        messageView = view.findViewById(IdRes.tv_msg);

        dialog = new Dialog(context, DialogStyles.NotTitleDialog);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        // getWindow() can return null, so the full-screen size is applied only when a window
        // exists.
        if (window != null) {
            // 设置弹窗的宽和高
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Both outside taps and back are allowed to dismiss the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }
}
