/*
 * Binds the confirm dialog layout's root and its three text views into one object. inflate creates
 * the layout and passes the root to bind. bind looks up tv_cancel, tv_sure and tv_tip in that
 * order and throws a NullPointerException naming the first one not found, so a returned binding
 * never holds a missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import resources.Layouts;
import app.res.ViewIds;
import strings.StringDecoder;
import views.ViewFinder;

public final class ConfirmDialogBinding {
  public final LinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvSure;

  public final TextView tvTip;

  public ConfirmDialogBinding(LinearLayout rootView, TextView tvCancel,
      TextView tvSure, TextView tvTip) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Only this three-argument inflate exists, so callers always pass a parent (or null) and an
    // attach choice. addView is done manually, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(Layouts.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConfirmDialogBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id keeps the last looked-up id, so after a break it identifies the missing view used in the
    // exception message below.
    missingId: {
      id = ViewIds.tv_cancel;
      TextView tvCancel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_sure;
      TextView tvSure = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ConfirmDialogBinding((LinearLayout) rootView, tvCancel, tvSure, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
