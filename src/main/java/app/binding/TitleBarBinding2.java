/*
 * Binds a title bar layout with a FrameLayout root holding a close ImageView and a title TextView.
 * inflate creates the tree and calls bind, which looks up iv_close, then tv_title. bind either
 * returns a holder with both references or throws a NullPointerException naming the first one
 * absent. Here the root field and getRoot are typed as FrameLayout rather than LinearLayout.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.R;

public final class TitleBarBinding2 {
  public final ImageView ivClose;
  public final TextView tvTitle;
  public final FrameLayout root;
  public TitleBarBinding2(@NonNull FrameLayout root, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static TitleBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a non-null parent supply layout params, while the attachToParent
    // check below decides whether addView attaches the root.
    View root = inflater.inflate(R.LayoutIds.layoutTitleBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static TitleBarBinding2 bind(@NonNull View root) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // If iv_close is missing, tv_title is never searched and the message names iv_close.
    missingId: {
      id = R.ViewIds.iv_close;
      ImageView ivClose = ViewFinder.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException.
      return new TitleBarBinding2((FrameLayout) root, ivClose, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
