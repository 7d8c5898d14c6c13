/*
 * Wraps a layout whose root is a LinearLayout and looks up no children. bind only checks the view
 * for null and casts it, so a root of any other type fails with a ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.AppResources;

/**
 * @see AppResources.LayoutRes#gtz9dfo
 */
public final class RootLayoutBinding {

    public final LinearLayout rootView;

    public RootLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RootLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RootLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(AppResources.LayoutRes.gtz9dfo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * No child id is looked up here, so a null view throws a NullPointerException with no resource
     * name appended.
     */
    public static RootLayoutBinding bind(View view) {
        if (view != null) {
            return new RootLayoutBinding((LinearLayout) view);
        }
        throw new NullPointerException(strings.StringDecoder.decode("", ""));
    }
}
