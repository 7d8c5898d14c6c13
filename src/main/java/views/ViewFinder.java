package views;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view of a binding's layout by id below its root, as the view bindings look their views up. */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The first view with this id among the root's children and their descendants, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
