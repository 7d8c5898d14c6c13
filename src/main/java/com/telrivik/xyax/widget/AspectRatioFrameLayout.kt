/*
 * Sizes a FrameLayout so its height follows its width by a fixed ratio read from layout
 * attributes, each term defaulting to 1. The constructor reads both terms once, and onMeasure then
 * turns the incoming width into an exact height spec before the frame measures its children.
 */
package com.telrivik.xyax.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.res.StyleableAttrs

class AspectRatioFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val ratioWidth: Int
    private val ratioHeight: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.AspectRatioFrameLayout)
        ratioWidth = typedArray.getInt(StyleableAttrs.AspectRatioFrameLayout_fl_ratio_width, 1)
        ratioHeight = typedArray.getInt(StyleableAttrs.AspectRatioFrameLayout_fl_ratio_height, 1)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ratioWidth == 0 || ratioHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val originalWidth = MeasureSpec.getSize(widthMeasureSpec)
            // Height is the width times ratioHeight over ratioWidth in floating point, then
            // truncated: a 1080 px width with a 16:9 ratio gives 1080*9/16 = 607.5, so 607.
            val targetHeight = (originalWidth.toFloat() * ratioHeight / ratioWidth).toInt()
            val finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
        }
    }
}
