/*
 * Binds a subject row and a RecyclerView of sub-subjects from a LinearLayout-rooted layout.
 * inflate creates the tree and hands its root to bind, which looks up layout_subject then
 * recycler_view_sub_subject. It builds the holder only if both exist; otherwise a
 * NullPointerException names the id that was not found.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppResources;

/**
 * @see AppResources.LayoutRes#akz3g523
 */
public final class SubSubjectBinding {

    public final LinearLayout rootView;
    /**
     * A nested LinearLayout, not the root; rootView and layoutSubject share a type, so their order
     * in the constructor call matters.
     */
    public final LinearLayout layoutSubject;
    public final RecyclerView recyclerViewSubSubject;

    public SubSubjectBinding(LinearLayout rootView, LinearLayout layoutSubject, RecyclerView recyclerViewSubSubject) {
        this.rootView = rootView;
        this.layoutSubject = layoutSubject;
        this.recyclerViewSubSubject = recyclerViewSubSubject;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SubSubjectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout parameters without attaching the view.
        // addView then attaches it only when requested, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(AppResources.LayoutRes.akz3g523, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SubSubjectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SubSubjectBinding bind(View view) {
        int id = AppResources.IdRes.layout_subject;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view,id);
        if (linearLayout != null) {
            id = AppResources.IdRes.recycler_view_sub_subject;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view,id);
            if (recyclerView != null) {
                return new SubSubjectBinding((LinearLayout)view, linearLayout, recyclerView);
            }
        }
        throw new NullPointerException(strings.StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }
}
