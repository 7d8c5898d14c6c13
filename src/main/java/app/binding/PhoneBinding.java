/*
 * Binds a layout with a LinearLayout root and one AppCompatTextView child. inflate expands the
 * layout and passes the root to bind, which requires the child to be present. If it is absent,
 * bind throws a NullPointerException whose message ends with the child's resource name.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class PhoneBinding {
  public final LinearLayout rootView;

  public final AppCompatTextView tvPhone;

  public PhoneBinding(LinearLayout rootView, AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView below attaches when requested and needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout.grddydb44, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one child the labeled block has a single exit, and id is always tv_phone when the failure
   * path runs.
   */
  public static PhoneBinding bind(View rootView) {
    int id;
    missingId: {
      id = AppResources.IdRes.tv_phone;
      AppCompatTextView tvPhone = ViewFinder.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new PhoneBinding((LinearLayout) rootView, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
