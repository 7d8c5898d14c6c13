/*
 * Binds a ConstraintLayout root holding a TabLayout and a ViewPager2. inflate creates the layout,
 * optionally adds it to parent, and then calls bind. bind resolves tl_tab2 and then vp_tab2, and
 * throws a NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import resources.Layouts;
import app.res.ViewIds;
import strings.StringDecoder;
import views.ViewFinder;

public final class TabPagerBinding {
  public final ConstraintLayout rootView;

  public final TabLayout tlTab2;

  public final ViewPager2 vpTab2;

  public TabPagerBinding(ConstraintLayout rootView, TabLayout tlTab2, ViewPager2 vpTab2) {
    this.rootView = rootView;
    this.tlTab2 = tlTab2;
    this.vpTab2 = vpTab2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for LayoutParams. Adding is done by hand, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(Layouts.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabPagerBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = ViewIds.tl_tab2;
      TabLayout tlTab2 = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tlTab2 == null) {
        break missingId;
      }

      id = ViewIds.vp_tab2;
      ViewPager2 vpTab2 = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (vpTab2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails the cast.
      return new TabPagerBinding((ConstraintLayout) rootView, tlTab2, vpTab2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
