/*
 * Holds the two children of a titled container layout, a FrameLayout container and a TitleBar,
 * found by id under a LinearLayout root. inflate creates the layout and delegates to bind, which
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telrivik.xyax.widget.TitleBar;

import app.binding.AppResources;

/**
 * @see AppResources.LayoutRes#azb9y6d
 */
public final class ContainerTitleBinding {

    public final LinearLayout rootView;
    public final FrameLayout container;
    public final TitleBar titleBar;

    public ContainerTitleBinding(LinearLayout rootView, FrameLayout container, TitleBar titleBar) {
        this.rootView = rootView;
        this.container = container;
        this.titleBar = titleBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is passed only for its layout parameters. It is attached separately when
     * attachToParent is true, and that case requires a non-null viewGroup.
     */
    public static ContainerTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(AppResources.LayoutRes.azb9y6d, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ContainerTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ContainerTitleBinding bind(View view) {
        // container is checked before title_bar, so if both are absent the exception names
        // container.
        int id = AppResources.IdRes.container;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, id);
        if (frameLayout != null) {
            id = AppResources.IdRes.title_bar;
            TitleBar titleBar = (TitleBar) ViewFinder.findChildViewById(view,id);
            if (titleBar != null) {
                return new ContainerTitleBinding((LinearLayout)view, frameLayout, titleBar);
            }
        }
        throw new NullPointerException(strings.StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }
}
