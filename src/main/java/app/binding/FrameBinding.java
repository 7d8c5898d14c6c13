/*
 * Wraps the frame layout, whose root is the only view it exposes. bind checks for null, casts the
 * root to FrameLayout and stores it in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.binding.AppResources;
import strings.StringDecoder;

public final class FrameBinding {
  public final FrameLayout root;

  public final FrameLayout layout;

  public FrameBinding(FrameLayout root, FrameLayout layout) {
    this.root = root;
    this.layout = layout;
  }

  public FrameLayout getRoot() {
    return root;
  }

  public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrameBinding bind(View rootView) {
    // No child lookups happen here, so a null root is the only case reported this way. A root that
    // is not a FrameLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

      FrameLayout layout = (FrameLayout) rootView;

      return new FrameBinding(layout, layout);
  }
}
