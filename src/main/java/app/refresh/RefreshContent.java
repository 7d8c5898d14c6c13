/*
 * Contract for the content inside a refresh layout: it reports whether refresh or load-more may
 * start, exposes its views, and takes touch events and scroll offsets. It also creates an animator
 * update listener for a given spinner value.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public interface RefreshContent {
    void onInflate(RefreshLayout refreshLayout,View fixedHeader, View fixedFooter);

    boolean canRefresh();

    boolean canLoadMore();

    View getScrollableView();

    void setupScroller(ScrollBoundaryDecider boundaryDecider);

    void handleTouch(MotionEvent event);

    void onScroll(int y0, int scrollY, int maxY);

    View getView();

    void setEnableScroll(boolean enabled);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int spinner);
}
