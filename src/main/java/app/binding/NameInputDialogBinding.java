/*
 * Binds a name-entry dialog layout: a LinearLayout root with a confirm TextView, an EditText for
 * the name, and tip and title TextViews. Both inflate overloads end in bind, which finds the four
 * children in a set order. bind either returns a holder with every reference filled or throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.R;

public final class NameInputDialogBinding {
  public final TextView btnSure;
  public final EditText etName;
  public final TextView tvTip;
  public final TextView tvTitle;
  public final LinearLayout root;
  public NameInputDialogBinding(@NonNull LinearLayout root, @NonNull TextView btnSure,
      @NonNull EditText etName, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnSure = btnSure;
    this.etName = etName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static NameInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static NameInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attaching happens through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.LayoutIds.layoutNameInputDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static NameInputDialogBinding bind(@NonNull View root) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // The order of lookups decides which id is reported: if et_name and tv_title were both
    // missing, only et_name appears because its break comes first.
    missingId: {
      id = R.ViewIds.btn_sure;
      TextView btnSure = ViewFinder.findChildViewById(root, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.ViewIds.et_name;
      EditText etName = ViewFinder.findChildViewById(root, id);
      if (etName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tip;
      TextView tvTip = ViewFinder.findChildViewById(root, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // root must be a LinearLayout, or this cast throws ClassCastException.
      return new NameInputDialogBinding((LinearLayout) root, btnSure, etName, tvTip, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
