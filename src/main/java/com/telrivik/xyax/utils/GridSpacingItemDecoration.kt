/*
 * Gives each grid cell left and right insets so that columns come out equally wide and neighbours
 * sit spacing apart, with bottomSpacing below every item.
 */
package com.telrivik.xyax.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val bottomSpacing: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    private fun getSpanCount(parent: RecyclerView): Int {
        // 列数
        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        return if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount
        } else -1
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spanCount = getSpanCount(parent)
        val childCount = parent.adapter!!.itemCount
        val column = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition % spanCount
        // With 3 spans and spacing 30, the columns get left/right insets of 0/20, 10/10 and 20/0,
        // so each gap is 30 and each cell loses 20.
        outRect.set(
            column * spacing / spanCount,
            0,
            spacing - (column + 1) * spacing / spanCount,
            bottomSpacing
        )
    }

}
