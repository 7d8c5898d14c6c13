/*
 * Wraps a dialog header layout, exposing its root FrameLayout, close ImageView and title TextView.
 * inflate loads the layout and passes it to bind, which resolves both children or throws with the
 * id of the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import strings.StringDecoder;
import app.res.ViewIds;
import res.layout;
import views.ViewFinder;

public final class DialogTitleBinding {
    public final ImageView closeIcon;
    public final TextView titleText;
    public final FrameLayout root;

    public DialogTitleBinding(
        FrameLayout root,
        ImageView closeIcon,
        TextView titleText
    ) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
    }

    /**
     * @return The root view of this binding.
     */
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Bind found views to expose them.
     * 
     * @param view The parent view for finding views.
     * @return A DialogTitleBinding binding object.
     */
    public static DialogTitleBinding bind(View view) {
        // iv_close is looked up first and tv_title second, and id keeps the last id tried, so a
        // missing close icon is reported even if the title would also be missing.
        int id;
        id = ViewIds.iv_close;
        ImageView closeIcon = ViewFinder.findChildViewById(view, id);
        if ((closeIcon != null)) {
            id = ViewIds.tv_title;
            TextView titleText = ViewFinder.findChildViewById(view, id);
            if ((titleText != null)) {
                return new DialogTitleBinding((FrameLayout) view, closeIcon, titleText);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(
            StringDecoder.decode("", "").concat(missingId));
    }

    public static DialogTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
        attachToParent) {
        // The parent is passed with attach set to false so the inflater can use it for layout
        // parameters while the add happens explicitly below; attachToParent true with a null
        // parent fails at addView.
        View titleDialog = inflater.inflate(layout.title_dialog, parent, false);
        if (attachToParent) {
            parent.addView(titleDialog);
        }

        return DialogTitleBinding.bind(titleDialog);
    }

}
