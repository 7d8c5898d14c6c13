/*
 * Draws a horizontal ruler whose centre marks a selected value, and lets the user drag or fling it
 * to change that value within a range. Touch moves add pixel distance to scrollOffset.
 * applyScrollOffset turns each whole step width (ticksPerUnit dp) into a change of value and keeps
 * the remainder. On release, snapToTick rounds that remainder and startFling may launch the
 * Scroller, whose progress computeScroll feeds through the same path. drawRuler places ticks
 * around the centre from value and the leftover offset, and the listener hears each value change.
 */
package com.telrivik.xyax.widget.ruler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import kotlin.math.abs

class ScaleRulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {



    /**
     * Value under the centre; drags, flings and snaps keep it within minValue and maxValue, but
     * setRange stores default unclamped.
     */
    var value = 50f
        private set
    private var maxValue = 100f
    private var minValue = 0f

    /*** 刻度间隔  */
    private val majorTickStep = 5

    /**
     * Gap between neighbouring ticks in dp; times density it is the pixel width of one value step,
     * e.g. 24 px at density 2.
     */
    private val ticksPerUnit = 12

    private val linePaint = Paint()
    private val fillPaint = Paint()

    private var velocityTracker: VelocityTracker? = null
    /**
     * Pixel drag not yet turned into whole steps; it grows when the finger moves left, which
     * raises the value.
     */
    private var scrollOffset = 0
    /**
     * Shared by touch and Scroller deltas, so snapToTick resets it to 0 to match a fling starting
     * at x 0.
     */
    private var lastX = 0

    private val strokeScale = 4
    private val strokeWidth = 4

    private val secondaryColor = strings.StringDecoder.decode("", "")

    private val lineColor = strings.StringDecoder.decode("", "")

    private var scroller = Scroller(context)

    private var density = context.resources.displayMetrics.density

    private var minFlingVelocity =
        ViewConfiguration.get(context).scaledMinimumFlingVelocity

    private var valueChangeListener: ValueChangeListener? = null

    private var viewHeight: Int = 0
    private var viewWidth: Int = 0

    override fun computeScroll() {
        super.computeScroll()
        // Each fling step is applied like a drag; reaching finalX ends it with a snap.
        if (scroller.computeScrollOffset()) {
            if (scroller.currX == scroller.finalX) {
                snapToTick()
            } else {
                val newX = scroller.currX
                scrollOffset += lastX - newX
                applyScrollOffset()
                lastX = newX
            }
        }
    }

    private fun snapToTick() {
        // Rounds the leftover to the nearest step: at 24 px per step, 13 px gives round(0.54) = 1
        // and -11 px gives 0.
        val targetTick = Math.round((scrollOffset / (ticksPerUnit * density)).toFloat())
        value += targetTick
        value = value.coerceIn(minValue, maxValue)
        // Cleared so the next drag or fling measures from zero.
        scrollOffset = 0
        lastX = 0
        notifyValueChanged()
        postInvalidate()
    }

    private fun applyScrollOffset() {
        // Truncation keeps partial steps: 50 px at 24 px per step gives 2 steps and leaves 2 px in
        // scrollOffset.
        val ticks = (scrollOffset / (ticksPerUnit * density)).toInt()
        // Under one full step only the tick positions move; value and listener stay untouched.
        if (abs(ticks) <= 0) {
            postInvalidate()
            return
        }

        value += ticks
        scrollOffset = (scrollOffset - ticks * ticksPerUnit * density).toInt()

        // At either end the value is clamped, the leftover dropped and any fling stopped, so the
        // ruler halts there.
        if (value <= minValue || value > maxValue) {
            value = if (value <= minValue) minValue else maxValue
            scrollOffset = 0
            scroller.forceFinished(true)
        }

        notifyValueChanged()

        postInvalidate()
    }

    private fun notifyValueChanged() {
        valueChangeListener?.takeIf { majorTickStep == 5 }?.onValueChanged(value)
    }

    private fun drawRuler(canvas: Canvas) {
        canvas.save()
        linePaint.strokeWidth = strokeWidth.toFloat()
        linePaint.color = Color.parseColor(lineColor)

        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.parseColor(strings.StringDecoder.decode("", ""))
        textPaint.textSize = 10f * density
        textPaint.textAlign = Paint.Align.CENTER

        // Space kept free below the ticks for the labels
        val textArea = 10f * density + 4f * density
        val baseY = viewHeight - textArea
        val shortBottom = viewHeight - textArea - 12f * density
        val topY = viewHeight - textArea - 20f * density
        val textY = viewHeight - 2f

        var i = 0
        var tick = 0
        // Each pass draws one tick on each side of centre, with i rising by two step widths up to
        // four view widths; width 1080 at density 2 gives 91 passes, and the checks below discard
        // off-view ticks.
        while (i <= viewWidth * strokeScale) {
            val center = viewWidth / 2
            // Tick for value+tick sits tick steps right of centre, shifted left by the unconsumed
            // drag.
            val x = center - scrollOffset + ticksPerUnit * tick * density
            if (paddingRight + x < viewWidth && value + tick <= maxValue) {
                // Values divisible by majorTickStep get a 20 dp tick and a label, others a 12 dp
                // tick.
                if ((value + tick) % majorTickStep == 0f) {
                    canvas.drawLine(x, baseY, x, topY, linePaint)
                    canvas.drawText((value + tick).toInt().toString(), x, textY, textPaint)
                } else {
                    canvas.drawLine(x, baseY, x, shortBottom, linePaint)
                }
            }

            val x2 = center - scrollOffset - ticksPerUnit * tick * density
            // Mirror of the right side, bounded by the left padding and minValue; at tick 0 both
            // sides may draw the centre tick.
            if (x2 > paddingLeft && value - tick >= minValue) {
                if (((value - tick) % (majorTickStep) == 0f)) {
                    canvas.drawLine(x2, baseY, x2, topY, linePaint)
                    canvas.drawText((value - tick).toInt().toString(), x2, textY, textPaint)
                } else {
                    canvas.drawLine(x2, baseY, x2, shortBottom, linePaint)
                }
            }

            i = (i + ticksPerUnit * 2 * density).toInt()
            tick++
        }
        canvas.restore()
    }

    /**
     * Sets value and bounds together (order default, max, min), drops any pending offset and
     * notifies the listener.
     */
    fun setRange(default: Float, max: Float, min: Float) {
        value = default
        maxValue = max
        minValue = min
        invalidate()
        scrollOffset = 0
        lastX = 0
        notifyValueChanged()
    }

    fun setValueChangeListener(listener: ValueChangeListener?) {
        valueChangeListener = listener
    }

    private fun startFling(event: MotionEvent) {
        // Velocity is in pixels per second; below the system minimum no fling starts and only the
        // earlier snap applies.
        velocityTracker!!.computeCurrentVelocity(1000)
        val xVelocity = velocityTracker!!.xVelocity
        if (abs(xVelocity) > minFlingVelocity) {
            // Starts at x 0 with unbounded x, matching the lastX reset, so computeScroll sees pure
            // fling distance.
            scroller.fling(
                0, 0, xVelocity.toInt(), 0, Int.MIN_VALUE,
                Int.MAX_VALUE, 0, 0
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRuler(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // drawRuler uses these cached sizes; before the first layout both are 0.
        viewWidth = width
        viewHeight = height
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action: Int = event.action
        val x: Int = event.x.toInt()
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }

        velocityTracker!!.addMovement(event)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // A touch stops a running fling and starts a fresh drag from this x.
                scroller.forceFinished(true)
                lastX = x
                scrollOffset = 0
            }

            MotionEvent.ACTION_MOVE -> {
                scrollOffset += (lastX - x)
                applyScrollOffset()
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // The leftover offset is snapped first, then a fling may start whose steps arrive
                // via computeScroll.
                snapToTick()
                startFling(event)
                return false
            }
        }

        // Kept after each handled event so the next MOVE counts only new distance; UP and CANCEL
        // return earlier, leaving the 0 that snapToTick set.
        lastX = x
        return true
    }

    /**
     * Called after each value change from a drag step, snap or setRange.
     */
    interface ValueChangeListener {
        fun onValueChanged(value: Float)
    }
}
