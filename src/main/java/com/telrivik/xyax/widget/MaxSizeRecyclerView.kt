package com.telrivik.xyax.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.res.StyleableAttrs

class MaxSizeRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
    private val maxSize: Int

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.MaxSizeRecyclerView)
        maxSize =
            a.getDimensionPixelSize(StyleableAttrs.MaxSizeRecyclerView_recycler_view_max_size, 0)
        a.recycle()
    }

    public override fun onMeasure(i: Int, heightSpec: Int) {
        val height = MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.AT_MOST)
        super.onMeasure(i, height)
    }
}
