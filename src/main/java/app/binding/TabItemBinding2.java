package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.AppResources;
import strings.StringDecoder;
import views.ViewFinder;

public final class TabItemBinding2 {
  public final LinearLayout root;

  public final TextView tvTab;

  public TabItemBinding2(LinearLayout root, TextView tvTab) {
    this.root = root;
    this.tvTab = tvTab;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static TabItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.tabItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabItemBinding2 bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = AppResources.IdRes.tv_tab;
      TextView tvTab = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new TabItemBinding2((LinearLayout) rootView, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
