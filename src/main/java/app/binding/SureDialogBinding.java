/*
 * Binds a dialog-style layout with a LinearLayout root, a confirm button and a tip text view.
 * inflate expands the layout and hands the root to bind. bind requires both children and reports
 * the first missing one through a NullPointerException naming its resource name.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SureDialogBinding {
  public final LinearLayout rootView;

  public final TextView btnSure;

  public final TextView tvTip;

  public SureDialogBinding(LinearLayout rootView, TextView btnSure,
      TextView tvTip) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvTip = tvTip;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SureDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(AppResources.Layout.apcphk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SureDialogBinding bind(View rootView) {
    // btn_sure is checked before tv_tip, so if both are missing only btn_sure is reported.
    int id;
    missingId: {
      id = AppResources.IdRes.btn_sure;
      TextView btnSure = ViewFinder.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_tip;
      TextView tvTip = ViewFinder.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new SureDialogBinding((LinearLayout) rootView, btnSure, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
