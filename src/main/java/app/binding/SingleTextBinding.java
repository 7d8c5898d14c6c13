/*
 * Binds a layout made of a LinearLayout root and one text view. inflate creates the layout and
 * delegates to bind. bind rejects a null root, looks up the tv child, and throws a
 * NullPointerException with that child's resource name if it is absent.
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

public final class SingleTextBinding {
  public final LinearLayout rootView;

  public final TextView tv;

  /**
   * Alias of tv: the constructor assigns the same TextView to both fields, so either one can be
   * used.
   */
  public final TextView textView;

  public SingleTextBinding(LinearLayout rootView, TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
    this.textView = tv;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(Layouts.single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleTextBinding bind(View rootView) {
    // Checked first, before rootView is dereferenced for the lookup or for getResources.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }
    // Looks up the required child; if missing, it is reported by resource name.
    int id;
    missingId: {
      id = ViewIds.tv;
      TextView tv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new SingleTextBinding((LinearLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
