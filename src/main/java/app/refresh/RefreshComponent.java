/*
 * Contract for a header or footer driven by a refresh layout. It is attached, then initialized
 * with its height and maximum drag height, and then told about pulling, moving, releasing and
 * finishing. It also reports its view, its spinner style and whether it supports horizontal drag.
 */
package app.refresh;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

public interface RefreshComponent extends OnStateChangedListener {

    void onInitialized(LayoutHolder kernel, int height, int maxDragHeight);

    void onPulling(float percent, int offset, int boundary);

    void onReleased(LayoutHolder kernel, int height, int maxDragHeight);

    void onMoving(boolean isDragging, float percent, int threshold, int offset, int boundary);

    void onAttached(RefreshLayout layout, int height, int maxDragHeight);

    void setPrimaryColors(int... colors);

    int onFinish(LayoutHolder kernel, boolean success);

    SpinnerStyle getSpinnerStyle();

    View getView();

    boolean isSupportHorizontalDrag();

    boolean onReleasing(int offset, float percent, boolean dragging);

}
