/*
 * Binds a one-row layout with a LinearLayout root and one TextView for a name. With a single
 * child, bind checks tv_name directly rather than using a labeled block. A missing view throws a
 * NullPointerException whose message ends with that view's resource name. Only the three-argument
 * inflate exists, so callers always pass a parent, which may be null, and an attach flag.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.R;

public final class ItemNameBinding {
  public final TextView tvName;
  public final LinearLayout root;
  public ItemNameBinding(@NonNull LinearLayout root, @NonNull TextView tvName) {
    this.root = root;
    this.tvName = tvName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.LayoutIds.layoutItemName, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static ItemNameBinding bind(@NonNull View root) {
    int id = R.ViewIds.tv_name;
    TextView tvName = ViewFinder.findChildViewById(root, id);
    if (tvName == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
    }
    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new ItemNameBinding((LinearLayout) root, tvName);
  }
}
