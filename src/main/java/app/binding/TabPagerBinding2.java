/*
 * Binds the tab pager layout: a LinearLayout root holding a MagicIndicator and a ViewPager2.
 * inflate builds it from AppResources.LayoutRes.tabPager. bind then looks up the indicator first
 * and the pager second, throwing a NullPointerException that names the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.binding.AppResources;
import strings.StringDecoder;
import views.ViewFinder;

public final class TabPagerBinding2 {
  public final LinearLayout root;

  public final MagicIndicator magicIndicator;

  public final ViewPager2 viewPager2;

  public TabPagerBinding2(LinearLayout root, MagicIndicator magicIndicator,
      ViewPager2 viewPager2) {
    this.root = root;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  public LinearLayout getRoot() {
    return root;
  }

  /**
   * This convenience overload passes a null parent and attachToParent false. The root is therefore
   * created detached, with no layout params taken from a parent.
   */
  public static TabPagerBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabPagerBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.tabPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabPagerBinding2 bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = AppResources.IdRes.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewFinder.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = AppResources.IdRes.view_pager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Both children have been found at this point. Casting rootView to LinearLayout throws
      // ClassCastException if the layout root is some other type.
      return new TabPagerBinding2((LinearLayout) rootView, magicIndicator, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
