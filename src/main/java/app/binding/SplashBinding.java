/*
 * Binds the splash layout to its ConstraintLayout root and one TextView. Either inflate overload
 * creates the view tree and passes its root to bind. bind resolves tv_splash and, if the lookup
 * returns null, throws NullPointerException with that id's resource name. Otherwise it returns the
 * binding with both fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;
import res.layout;
import strings.StringDecoder;
import views.ViewFinder;

public final class SplashBinding {
  public final ConstraintLayout rootView;

  public final TextView tvSplash;

  public SplashBinding(ConstraintLayout rootView, TextView tvSplash) {
    this.rootView = rootView;
    this.tvSplash = tvSplash;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SplashBinding inflate(LayoutInflater inflater) {
    // Produces a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.tv_splash;
      TextView tvSplash = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSplash == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SplashBinding((ConstraintLayout) rootView, tvSplash);
    }
    // With a single lookup, id here is always tv_splash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
