/*
 * Binds a list screen with a LinearLayout root holding a RecyclerView, a SmartRefreshLayout and a
 * TitleBar. inflate expands the layout and passes its root to bind. bind finds the three children
 * by id in order and builds the binding only if all exist. If one is missing, bind throws a
 * NullPointerException with that id's resource name.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.xyax.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TitleBar titleBar;

  public RefreshBinding(LinearLayout rootView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  public static RefreshBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefreshBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching; the manual addView attaches
    // only on request and fails if parent is null.
    View root = inflater.inflate(AppResources.Layout.r6jjn8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshBinding bind(View rootView) {
    // Set before each lookup so that a break leaves the failing id behind; if title_bar is
    // missing, recycler_view and smart_refresh_layout were already found.
    int id;
    missingId: {
      id = AppResources.IdRes.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.title_bar;
      TitleBar titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three children were found; the root must be a LinearLayout or the cast throws.
      return new RefreshBinding((LinearLayout) rootView, recyclerView, smartRefreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
