/*
 * Wraps a header layout with a back icon and a title, exposing its root LinearLayout, back
 * ImageView and title TextView as final fields. inflate loads the layout and passes the new view
 * to bind, which looks up each child by id and either builds the binding or throws with the id of
 * the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import strings.StringDecoder;
import app.res.ViewIds;
import res.layout;
import views.ViewFinder;

public final class BackTitleBinding {
    public final ImageView backIcon;
    public final TextView titleText;
    public final LinearLayout root;

    public BackTitleBinding(
        LinearLayout root,
        ImageView backIcon,
        TextView titleText
    ) {
        this.root = root;
        this.backIcon = backIcon;
        this.titleText = titleText;
    }

    /**
     * @return The root view of this binding.
     */
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Bind found views to expose them.
     * 
     * @param view The parent view for finding views.
     * @return A BackTitleBinding binding object.
     */
    public static BackTitleBinding bind(View view) {
        // id always holds the id of the most recent lookup, so the exception below reports the
        // child that failed; iv_back is checked before tv_title, and tv_title is never looked up
        // if iv_back is missing.
        int id;
        id = ViewIds.iv_back;
        ImageView backIcon = ViewFinder.findChildViewById(view, id);
        if ((backIcon != null)) {
            id = ViewIds.tv_title;
            TextView titleText = ViewFinder.findChildViewById(view, id);
            if ((titleText != null)) {
                // The root is cast without a check, so a root that is not a LinearLayout fails
                // here with a ClassCastException instead of the message below.
                return new BackTitleBinding((LinearLayout) view, backIcon, titleText);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(
            StringDecoder.decode("", "").concat(missingId));
    }

    public static BackTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
        attachToParent) {
        View titleBack = inflater.inflate(layout.title_back, parent, false);
        if (attachToParent) {
            parent.addView(titleBack);
        }

        return BackTitleBinding.bind(titleBack);
    }

}
