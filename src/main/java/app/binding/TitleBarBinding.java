/*
 * Binds the title bar layout: a LinearLayout root holding a FrameLayout container and an
 * AppCompatImageView back button. inflate creates the tree from AppResources.LayoutRes.titleBar
 * before binding. bind checks the container first, then the back button, and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.AppResources;
import strings.StringDecoder;
import views.ViewFinder;

public final class TitleBarBinding {
  public final LinearLayout root;

  public final FrameLayout container;

  public final AppCompatImageView ivBack;

  public TitleBarBinding(LinearLayout root, FrameLayout container,
      AppCompatImageView ivBack) {
    this.root = root;
    this.container = container;
    this.ivBack = ivBack;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static TitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.titleBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleBarBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = AppResources.IdRes.container;
      FrameLayout container = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.IdRes.iv_back;
      // The cast requires the view with id iv_back to be an AppCompatImageView or a subclass. A
      // plain ImageView there fails with ClassCastException, not with the missing-view error.
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new TitleBarBinding((LinearLayout) rootView, container, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
