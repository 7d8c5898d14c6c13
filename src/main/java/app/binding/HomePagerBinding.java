/*
 * Gives typed access to the home_pager layout: three image views, a MagicIndicator and a
 * ViewPager2 under a ConstraintLayout root. inflate creates the views and passes the root to bind.
 * bind resolves the five children in order and builds the binding only when every lookup is
 * non-null. The first null lookup ends the labeled block and becomes a NullPointerException
 * carrying that view's resource name, so the binding is either complete or not created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.res.ViewIds;
import res.layout;
import strings.StringDecoder;
import views.ViewFinder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomePagerBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivAdd;

  public final ImageView ivMoreType;

  public final ImageView ivSearch;

  public final MagicIndicator magicIndicator;

  public final ViewPager2 viewPager2;

  public HomePagerBinding(ConstraintLayout rootView, ImageView ivAdd,
      ImageView ivMoreType, ImageView ivSearch,
      MagicIndicator magicIndicator, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivMoreType = ivMoreType;
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomePagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent,
    // and bind must receive the layout's own root. addView then attaches the root, which requires
    // a non-null parent.
    View root = inflater.inflate(layout.home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomePagerBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.iv_add;
      ImageView ivAdd = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = ViewIds.iv_more_type;
      ImageView ivMoreType = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivMoreType == null) {
        break missingId;
      }

      id = ViewIds.iv_search;
      ImageView ivSearch = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // MagicIndicator and ViewPager2 are found the same way as the image views. The cast throws
      // ClassCastException if the view with this id has another type.
      id = ViewIds.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewFinder.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = ViewIds.view_pager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; none of the lookups above checks its type.
      return new HomePagerBinding((ConstraintLayout) rootView, ivAdd, ivMoreType, ivSearch,
          magicIndicator, viewPager2);
    }
    // id still holds the failed lookup, so the message names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
