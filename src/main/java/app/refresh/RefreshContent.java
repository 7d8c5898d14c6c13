package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public interface RefreshContent {
    void onInflate(RefreshLayout refreshLayout,View relativeLayout0, View scrollView0);

    boolean canRefresh();

    boolean canLoadMore();

    View getScrollableView();

    void setupScroller(ScrollBoundaryDecider navigation);

    void handleTouch(MotionEvent movement);

    void onScroll(int y0, int scrollY, int maxY);

    View getView();

    void setEnableScroll(boolean unenable);

    /**
     * Returns a listener to attach to a ValueAnimator, such as one from
     * RefreshLayout.createAnimator.
     */
    ValueAnimator.AnimatorUpdateListener createUpdateListener(int topScrollNonc);
}
