/*
 * Binds the state_item layout: a LinearLayout root with an ImageView and two TextViews. inflate
 * creates the tree and delegates to bind. bind resolves iv_state, tv_content and tv_index in that
 * order and stops at the first null result. A returned binding always has all four fields set;
 * otherwise a NullPointerException naming the missing view's resource id is thrown.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ViewIds;
import res.layout;
import strings.StringDecoder;
import views.ViewFinder;

public final class StateItemBinding {
  public final LinearLayout rootView;

  public final ImageView ivState;

  public final TextView tvContent;

  public final TextView tvIndex;

  public StateItemBinding(LinearLayout rootView, ImageView ivState,
      TextView tvContent, TextView tvIndex) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static StateItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root. Attaching, when
    // requested, is done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(layout.state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StateItemBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.iv_state;
      ImageView ivState = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If both tv_content and tv_index are missing, the earlier check has already broken out, so
      // only tv_content is reported.
      id = ViewIds.tv_index;
      TextView tvIndex = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new StateItemBinding((LinearLayout) rootView, ivState, tvContent, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
