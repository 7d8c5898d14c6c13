/*
 * RecyclerView that caps its height at a dimension read from layout attributes, which defaults to
 * 0. Every measure pass replaces the parent's height spec with an AT_MOST spec of that size.
 */
package com.telrivik.xyax.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.res.StyleableAttrs

class MaxSizeRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
    private val maxSize: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.MaxSizeRecyclerView)
        maxSize =
            typedArray.getDimensionPixelSize(StyleableAttrs.MaxSizeRecyclerView_recycler_view_max_size, 0)
        typedArray.recycle()
    }

    public override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val maxHeightSpec = MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, maxHeightSpec)
    }
}
