/*
 * Draws a progress ring. Setting progress redraws the view, and onDraw sweeps an arc clockwise
 * from the top in proportion to progress out of max.
 */
package com.telrivik.xyax.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import strings.StringDecoder

class ProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * dp adds 0.5 so that a later integer cast rounds. At density 2, 4 dp gives 8.5.
     */
    private val strokeWidth: Float = dp(context, 4)
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    private var max: Int = 100

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = Color.parseColor(StringDecoder.decode("", ""))
    }

    fun dp(context: Context, value: Int): Float {
        return (value * context.resources.displayMetrics.density + 0.5f)
    }

    override fun onDraw(canvas: Canvas) {
        // max is fixed at 100, so a progress of 25 gives 25 * 360 / 100 = 90 degrees. The -90
        // start angle begins the arc at the top.
        val sweepAngle = progress * 360f / max
        canvas.drawArc(
            rect, -90f, sweepAngle, false, paint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The bounds are inset by half the stroke width because the stroke is centred on the arc.
        // This keeps the whole stroke inside the view.
        rect.set(
            strokeWidth / 2, strokeWidth / 2, measuredWidth - strokeWidth / 2, measuredHeight - strokeWidth / 2
        )
    }
}
