/*
 * Binds the tab_item layout, a LinearLayout root holding one TextView. inflate creates the view
 * tree, optionally adds it to the parent and passes it to bind. bind resolves tv_tab and either
 * returns the binding or throws NullPointerException carrying tv_tab's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ViewIds;
import res.layout;
import strings.StringDecoder;
import views.ViewFinder;

public final class TabItemBinding {
  public final LinearLayout rootView;

  public final TextView tvTab;

  public TabItemBinding(LinearLayout rootView, TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TabItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabItemBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.tv_tab;
      TextView tvTab = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new TabItemBinding((LinearLayout) rootView, tvTab);
    }
    // id is always tv_tab here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
