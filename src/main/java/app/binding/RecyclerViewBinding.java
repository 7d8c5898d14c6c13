/*
 * Binds a layout whose root is itself a RecyclerView, so both fields refer to the same view
 * object. bind does no child lookup; it only rejects a null root and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView recyclerView;

  public RecyclerViewBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public RecyclerView getRoot() {
    return rootView;
  }

  public static RecyclerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.rbljg4rfv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerViewBinding bind(View rootView) {
    // A null root is rejected with a NullPointerException carrying the decoded message, before the
    // cast can run.
    if (rootView == null) {
      throw new NullPointerException(strings.StringDecoder.decode("", ""));
    }

    // The cast throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerViewBinding((RecyclerView) rootView, recyclerView);
  }
}
