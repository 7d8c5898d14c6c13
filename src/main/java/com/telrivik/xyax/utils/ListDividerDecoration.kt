/*
 * Draws a filled divider after each list item of a RecyclerView and reserves matching space for
 * it, skipping a set number of leading and trailing adapter positions. getItemOffsets adds
 * dividerSize below each item in a vertical list, or to its right in a horizontal one. onDraw
 * paints that same gap, first with the background colour where insets apply, then with the divider
 * colour. Both paths ask isHeaderOrFooter, so a skipped item gets neither space nor paint.
 */
package com.telrivik.xyax.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * orientation picks which inset pair is used: a VERTICAL list uses startInset and endInset, and
 * any other value uses topInset and bottomInset. headerCount and footerCount are adapter positions
 * at the two ends that get no divider.
 */
class ListDividerDecoration(
    private val dividerSize: Int,
    @ColorInt private val dividerColor: Int = Color.TRANSPARENT,
    private val startInset: Int = 0,
    private val topInset: Int = 0,
    private val endInset: Int = 0,
    private val bottomInset: Int = 0,
    @ColorInt private val backgroundColor: Int = Color.TRANSPARENT,
    orientation: Int = RecyclerView.VERTICAL,
    private val headerCount: Int = 0,
    private val footerCount: Int = 0
) : RecyclerView.ItemDecoration() {

    private val orientation = orientation
    /**
     * Both paints are set to solid fill in init, and backgroundPaint only shows in the inset gaps
     * beside the divider.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        this.backgroundPaint.color = this.backgroundColor
        this.backgroundPaint.style = Paint.Style.FILL
        this.dividerPaint.color = this.dividerColor
        this.dividerPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // Any orientation value other than VERTICAL is drawn as a horizontal list.
        if (this.orientation == RecyclerView.VERTICAL) {
            this.drawHorizontal(canvas, parent)
        } else {
            this.drawVertical(canvas, parent)
        }
    }

    /**
     * Paints a strip dividerSize tall just below each visible child, spanning the parent's width
     * inside its padding. Example: width 1080, no padding, startInset 32, child bottom 200, margin
     * 0, dividerSize 2: the background fills x 0..1080, y 200..202, and the divider covers x
     * 32..1080 on the same rows.
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.measuredWidth - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)!!
            if (this.isHeaderOrFooter(parent, child)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starting after the bottom margin places the strip in the space getItemOffsets
            // reserved.
            val top = child.bottom + params.bottomMargin
            val bottom = top + dividerSize
            // Fill the inset area with the background colour first.
            if (startInset != 0 || endInset != 0) {
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), backgroundPaint)
            }
            canvas.drawRect(
                (left + startInset).toFloat(),
                top.toFloat(),
                (right - endInset).toFloat(),
                bottom.toFloat(),
                dividerPaint
            )
        }
    }

    /**
     * Mirror of drawHorizontal for horizontal lists: a strip dividerSize wide to the right of each
     * child, spanning the parent's height inside its padding, with topInset and bottomInset
     * shortening only the divider.
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.measuredHeight - parent.paddingBottom
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)!!
            if (this.isHeaderOrFooter(parent, child)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.right + params.rightMargin
            val right = left + dividerSize
            // Fill the inset area with the background colour first.
            if (topInset != 0 || bottomInset != 0) {
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), backgroundPaint)
            }
            canvas.drawRect(
                left.toFloat(),
                (top + topInset).toFloat(),
                right.toFloat(),
                (bottom - bottomInset).toFloat(),
                dividerPaint
            )
        }
    }

    /**
     * Example: headerCount 1, footerCount 1, itemCount 10: positions 0 and 9 are skipped and 1 to
     * 8 get dividers. With footerCount 0 the last item also gets one. It throws
     * IllegalArgumentException when the RecyclerView has no adapter.
     */
    fun isHeaderOrFooter(parent: RecyclerView, child: View): Boolean {
        val adapter = parent.adapter ?: throw IllegalArgumentException(strings.StringDecoder.decode("", ""))
        // A view with no adapter position gives -1, which counts as a header whenever headerCount
        // is 0 or more.
        val position = parent.getChildViewHolder(child).bindingAdapterPosition
        return if (position < headerCount) {
            true
        } else position >= adapter.itemCount - footerCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The offset is zero for skipped items, so their edge stays flush. Otherwise the gap goes
        // on the bottom or the right, where onDraw paints.
        val size = if (this.isHeaderOrFooter(parent, view)) 0 else dividerSize
        if (this.orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size)
        } else {
            outRect.set(0, 0, size, 0)
        }
    }
}
