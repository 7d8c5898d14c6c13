/*
 * Binds the pic_item layout, whose AspectRatioFrameLayout root holds two ImageViews. inflate
 * creates the tree and bind resolves the two children in order. The binding is built only if both
 * are non-null; otherwise bind throws NullPointerException with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.res.ViewIds;
import res.layout;
import strings.StringDecoder;
import views.ViewFinder;

import com.telrivik.xyax.widget.AspectRatioFrameLayout;

public final class PicItemBinding {
  public final AspectRatioFrameLayout rootView;

  public final ImageView image;

  public final ImageView ivPicDelete;

  public PicItemBinding(AspectRatioFrameLayout rootView, ImageView image,
      ImageView ivPicDelete) {
    this.rootView = rootView;
    this.image = image;
    this.ivPicDelete = ivPicDelete;
  }

  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  public static PicItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(layout.pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PicItemBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The field image is resolved from the id ViewIds.iv, so the field name and the id name
      // differ.
      id = ViewIds.iv;
      ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.iv_pic_delete;
      ImageView ivPicDelete = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivPicDelete == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be an AspectRatioFrameLayout.
      return new PicItemBinding((AspectRatioFrameLayout) rootView, image, ivPicDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
