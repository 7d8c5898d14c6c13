/*
 * Wraps crop_question_tips, a LinearLayout root holding the tv_tip TextView. inflate loads the
 * layout and bind returns the binding, or throws with the resource name of tv_tip if that child
 * cannot be found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import strings.StringDecoder;
import app.res.ViewIds;
import res.layout;
import views.ViewFinder;

public final class TipBinding {
    public final TextView tip;
    public final LinearLayout root;

    public TipBinding(
        LinearLayout root,
        TextView tip
    ) {
        this.root = root;
        this.tip = tip;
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
     * @return A TipBinding binding object.
     */
    public static TipBinding bind(View view) {
        // With a single child, the only id that can be reported on failure is tv_tip.
        int id;
        id = ViewIds.tv_tip;
        TextView tip = ViewFinder.findChildViewById(view, id);
        if ((tip != null)) {
            // A root that is not a LinearLayout passes the child check and then fails on this
            // cast.
            return new TipBinding((LinearLayout) view, tip);
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(
            StringDecoder.decode("", "").concat(missingId));
    }

    public static TipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
        attachToParent) {
        // The view is added to the parent only when attachToParent is true; otherwise the caller
        // places the returned root itself.
        View cropQuestionTips = inflater.inflate(layout.crop_question_tips, parent, false);
        if (attachToParent) {
            parent.addView(cropQuestionTips);
        }

        return TipBinding.bind(cropQuestionTips);
    }

}
