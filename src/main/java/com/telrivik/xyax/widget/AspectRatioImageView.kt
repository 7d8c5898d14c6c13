/*
 * Image view whose height comes from its measured width and a width:height ratio. The ratio is
 * first read from layout attributes, each term defaulting to 1, which gives a square. The fields
 * are mutable so setRatio can replace them and request a new layout pass, which reruns onMeasure
 * with the new ratio.
 */
package com.telrivik.xyax.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.res.StyleableAttrs

class AspectRatioImageView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private var ratioWidth: Int
    private var ratioHeight: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.AspectRatioImageView)
        ratioWidth = typedArray.getInt(StyleableAttrs.AspectRatioImageView_iv_ratio_width, 1)
        ratioHeight = typedArray.getInt(StyleableAttrs.AspectRatioImageView_iv_ratio_height, 1)
        typedArray.recycle()
    }

    fun setRatio(ratioWidth: Int, ratioHeight: Int) {
        this.ratioWidth = ratioWidth
        this.ratioHeight = ratioHeight
        // requestLayout is needed because a new ratio changes the measured height, and no measure
        // pass would otherwise run.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ratioWidth == 0 || ratioHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val originalWidth = MeasureSpec.getSize(widthMeasureSpec)
            // With a 300x200 ratio and a 600 px width, the height spec becomes exactly 600*200/300
            // = 400 px.
            val targetHeight = (originalWidth.toFloat() * ratioHeight / ratioWidth).toInt()
            val finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
        }
    }
}
