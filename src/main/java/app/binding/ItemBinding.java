/*
 * Binds the list item layout, whose root is a SwipeLayout. inflate creates the tree from
 * AppResources.LayoutRes.item and passes it to bind. bind finds the delete and owner images, the
 * content container and the name text by id, in that order. It stops at the first null and throws
 * a NullPointerException carrying that id's resource name. The holder is built only when all four
 * are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import app.binding.AppResources;
import strings.StringDecoder;
import views.ViewFinder;

public final class ItemBinding {
  public final SwipeLayout root;

  public final ImageView ivDelete;

  public final ImageView ivOwner;

  public final LinearLayout layoutContent;

  public final SwipeLayout swipeLayout;

  public final TextView tvName;

  public ItemBinding(SwipeLayout root, ImageView ivDelete,
      ImageView ivOwner, LinearLayout layoutContent,
      SwipeLayout swipeLayout, TextView tvName) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.ivOwner = ivOwner;
    this.layoutContent = layoutContent;
    this.swipeLayout = swipeLayout;
    this.tvName = tvName;
  }

  public SwipeLayout getRoot() {
    return root;
  }

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = AppResources.IdRes.iv_delete;
      ImageView ivDelete = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = AppResources.IdRes.iv_owner;
      ImageView ivOwner = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivOwner == null) {
        break missingId;
      }

      id = AppResources.IdRes.layout_content;
      LinearLayout layoutContent = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // swipeLayout is not looked up by id. It is the root itself cast to SwipeLayout, so the root
      // and swipeLayout fields refer to the same object.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = AppResources.IdRes.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBinding((SwipeLayout) rootView, ivDelete, ivOwner, layoutContent, swipeLayout,
          tvName);
    }
    // This is reached only through a break. getResourceName turns the id left in id into its full
    // resource name; for example, a missing tv_name reports tv_name, not iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
