/*
 * LinearLayout that forces its height to a fixed fraction of the width it is offered, using two
 * integer ratio attributes that both default to 1. The ratio is fixed after construction. Each
 * measure pass recomputes the height from the size in the current width spec and passes it down as
 * an EXACTLY spec.
 */
package com.telrivik.xyax.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.res.StyleableAttrs

class AspectRatioLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val ratioWidth: Int
    private val ratioHeight: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.AspectRatioLinearLayout)
        ratioWidth = typedArray.getInt(StyleableAttrs.AspectRatioLinearLayout_ll_ratio_width, 1)
        ratioHeight = typedArray.getInt(StyleableAttrs.AspectRatioLinearLayout_ll_ratio_height, 1)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // If either term was set to 0, the layout measures with the original height spec instead.
        if (ratioWidth == 0 || ratioHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val originalWidth = MeasureSpec.getSize(widthMeasureSpec)
            val targetHeight = (originalWidth.toFloat() * ratioHeight.toFloat() / ratioWidth.toFloat()).toInt()
            val finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
        }
    }
}
