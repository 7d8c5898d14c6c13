/*
 * Binds the container layout, whose root FrameLayout is itself the container, so both fields refer
 * to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import strings.StringDecoder;

public final class ContainerBinding {
    public final FrameLayout rootView;

    public final FrameLayout container;

    public ContainerBinding(
            FrameLayout rootView,
            FrameLayout container
    )    {
        this.rootView = rootView
        ;
        this.container = container
        ;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContainerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    )    {
        View view = inflater.inflate(AppResources.LayoutRes.container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ContainerBinding bind(View view)  {
        // A null root is rejected here with a NullPointerException; no child lookups follow,
        // because the only bound view is the root.
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        // The root is cast to FrameLayout once for container and again for rootView; a root of any
        // other type fails with ClassCastException.
        FrameLayout container = (FrameLayout)view;

        return new ContainerBinding((FrameLayout)view, container);
    }
}
