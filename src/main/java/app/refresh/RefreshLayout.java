/*
 * Contract for the layout that hosts refresh components: it exposes its content holder, creates
 * and runs animators, sets and resets the refresh state, finishes a refresh after a delay, and
 * attaches components.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshLayout {

    LayoutHolder getRefreshContent();

    RefreshLayout animate(Animator animator, boolean animate);

    ValueAnimator createAnimator(int height);

    RefreshLayout setState(RefreshState state);

    RefreshLayout finishRefresh(int delayed, boolean success);

    RefreshLayout resetState();

    RefreshLayout attachComponent(RefreshComponent child, int constraintLayoutId);
}
