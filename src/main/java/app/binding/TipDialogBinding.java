/*
 * Binds the tip_dialog layout: a LinearLayout root with two TextViews, btn_sure and tv_tip.
 * inflate builds the tree and passes it to bind. bind resolves btn_sure before tv_tip and builds
 * the binding only when both are non-null. The first null lookup becomes a NullPointerException
 * whose message ends with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ViewIds;
import res.layout;
import strings.StringDecoder;
import views.ViewFinder;

public final class TipDialogBinding {
  public final LinearLayout rootView;

  public final TextView btnSure;

  public final TextView tvTip;

  public TipDialogBinding(LinearLayout rootView, TextView btnSure,
      TextView tvTip) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvTip = tvTip;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TipDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the explicit addView so that
    // bind gets the layout root, not the parent.
    View root = inflater.inflate(layout.tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TipDialogBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.btn_sure;
      TextView btnSure = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TipDialogBinding((LinearLayout) rootView, btnSure, tvTip);
    }
    // id is btn_sure or tv_tip, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
