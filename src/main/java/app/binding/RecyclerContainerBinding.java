/*
 * Wraps a layout that contains a single RecyclerView under a LinearLayout root. inflate loads
 * crop_recycler_container and bind resolves recycler_view, returning a binding or throwing with
 * that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;
import app.res.ViewIds;
import res.layout;
import views.ViewFinder;

public final class RecyclerContainerBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    public RecyclerContainerBinding(
        LinearLayout root,
        RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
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
     * @return A RecyclerContainerBinding binding object.
     */
    public static RecyclerContainerBinding bind(View view) {
        // There is only one lookup, so when the failure path below is reached, id always refers to
        // recycler_view.
        int id;
        id = ViewIds.recycler_view;
        RecyclerView recyclerView = ViewFinder.findChildViewById(view, id);
        if ((recyclerView != null)) {
            return new RecyclerContainerBinding((LinearLayout) view, recyclerView);
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(
            StringDecoder.decode("", "").concat(missingId));
    }

    public static RecyclerContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
        attachToParent) {
        // The parent is used only for layout parameters here; the view is added to the parent only
        // when attachToParent is true, and that case needs a non-null parent.
        View cropRecyclerContainer = inflater.inflate(layout.crop_recycler_container, parent, false);
        if (attachToParent) {
            parent.addView(cropRecyclerContainer);
        }

        return RecyclerContainerBinding.bind(cropRecyclerContainer);
    }

}
