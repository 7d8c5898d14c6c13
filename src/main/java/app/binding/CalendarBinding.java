/*
 * Binds the calendar layout: a LinearLayout root holding a back ImageView, month and time
 * TextViews, three FrameLayout day containers and three NonScrollableViewPager pagers. inflate
 * builds the tree from R.LayoutIds.layoutCalendar and hands it to bind. bind looks up the nine
 * children in declaration order and stops at the first absent one. Callers get either a holder
 * with all nine references set or a NullPointerException naming the missing id; bind never creates
 * a partly filled holder.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.R;

import com.telrivik.xyax.widget.NonScrollableViewPager;

public final class CalendarBinding {
  public final ImageView ivBack;
  public final FrameLayout layoutDay1;
  public final FrameLayout layoutDay2;
  public final FrameLayout layoutDay3;
  public final TextView tvMonth;
  public final TextView tvTime;
  public final NonScrollableViewPager viewPager1;
  public final NonScrollableViewPager viewPager2;
  public final NonScrollableViewPager viewPager3;
  /**
   * getRoot returns this as a LinearLayout, so callers can use LinearLayout methods on it without
   * a cast.
   */
  public final LinearLayout root;
  public CalendarBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutDay1, @NonNull FrameLayout layoutDay2,
      @NonNull FrameLayout layoutDay3, @NonNull TextView tvMonth, @NonNull TextView tvTime,
      @NonNull NonScrollableViewPager viewPager1, @NonNull NonScrollableViewPager viewPager2,
      @NonNull NonScrollableViewPager viewPager3) {
    this.root = root;
    this.ivBack = ivBack;
    this.layoutDay1 = layoutDay1;
    this.layoutDay2 = layoutDay2;
    this.layoutDay3 = layoutDay3;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
    this.viewPager1 = viewPager1;
    this.viewPager2 = viewPager2;
    this.viewPager3 = viewPager3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root has no parent-supplied layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the root is added with
    // addView afterwards, so bind runs on the same view either way.
    View root = inflater.inflate(R.LayoutIds.layoutCalendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static CalendarBinding bind(@NonNull View root) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup. If the first six views resolve but view_pager1 does
    // not, id equals R.ViewIds.view_pager1 at the break and the message names that resource. In
    // that case pagers two and three are never searched.
    missingId: {
      id = R.ViewIds.iv_back;
      ImageView ivBack = ViewFinder.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.layout_day1;
      FrameLayout layoutDay1 = ViewFinder.findChildViewById(root, id);
      if (layoutDay1 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_day2;
      FrameLayout layoutDay2 = ViewFinder.findChildViewById(root, id);
      if (layoutDay2 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_day3;
      FrameLayout layoutDay3 = ViewFinder.findChildViewById(root, id);
      if (layoutDay3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_month;
      TextView tvMonth = ViewFinder.findChildViewById(root, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.ViewIds.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(root, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ViewIds.view_pager1;
      NonScrollableViewPager viewPager1 = ViewFinder.findChildViewById(root, id);
      if (viewPager1 == null) {
        break missingId;
      }

      id = R.ViewIds.view_pager2;
      NonScrollableViewPager viewPager2 = ViewFinder.findChildViewById(root, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.ViewIds.view_pager3;
      NonScrollableViewPager viewPager3 = ViewFinder.findChildViewById(root, id);
      if (viewPager3 == null) {
        break missingId;
      }

      // Casting root to LinearLayout throws ClassCastException if the layout root is any other
      // type.
      return new CalendarBinding((LinearLayout) root, ivBack, layoutDay1, layoutDay2, layoutDay3,
          tvMonth, tvTime, viewPager1, viewPager2, viewPager3);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message ends
    // with a readable name rather than a number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
