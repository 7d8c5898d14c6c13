/*
 * Holds typed references to the ivClose image view and the MaxSizeRecyclerView of the close_list
 * layout. The binding comes either from inflating that layout or from binding a root that is
 * already inflated. inflate creates the view tree and hands it to bind. bind looks up each child
 * by id in a fixed order and throws NullPointerException naming the first id that yields null. On
 * success all three fields are set once and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.res.ViewIds;
import res.layout;
import strings.StringDecoder;
import views.ViewFinder;

import com.telrivik.xyax.widget.MaxSizeRecyclerView;

public final class CloseListBinding {
  public final LinearLayout rootView;

  public final ImageView ivClose;

  public final MaxSizeRecyclerView recyclerView;

  public CloseListBinding(LinearLayout rootView, ImageView ivClose,
      MaxSizeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CloseListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout params from
    // parent without adding the root. Attaching is done by the explicit addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(layout.close_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CloseListBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      MaxSizeRecyclerView recyclerView = (MaxSizeRecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CloseListBinding((LinearLayout) rootView, ivClose, recyclerView);
    }
    // This is reached only through a break, so id is the first lookup that returned null. The
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
