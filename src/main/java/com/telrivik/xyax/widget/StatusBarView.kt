/*
 * A blank view whose measured height is always exactly the status bar height from StatusBarUtils.
 * Its width is measured normally.
 */
package com.telrivik.xyax.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.telrivik.xyax.utils.StatusBarUtils

class StatusBarView : View {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                StatusBarUtils.getStatusBarHeight(),
                MeasureSpec.EXACTLY
            )
        )
    }
}
