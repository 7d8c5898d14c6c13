/*
 * Vertical index bar that draws a list of letters top to bottom, one per fixed-height row, and
 * reports which row the finger is over. Row height is the font's top-to-bottom extent plus 4 dp.
 * Both onDraw and letterAt use it, so drawing and hit-testing line up. Down and move events report
 * a letter only when it differs from the last one reported. Lifting or cancelling clears that
 * state, so the same letter fires again on the next touch.
 */
package com.telrivik.xyax.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import strings.StringDecoder

class LetterBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val itemPaddingDp = 4
    private var letters: MutableList<String> = mutableListOf()
    private var selectedLetter: String = ""

    var onSelectedListener: ((String) -> Unit)? = null

    init {
        paint.textSize = spToPx(context, 14)
        paint.color = Color.parseColor(StringDecoder.decode("", ""))
    }

    fun spToPx(context: Context, sp: Int): Float {
        // At a scaledDensity of 3, 14 sp gives 14*3+0.5 = 42.5 px.
        return sp * context.resources.displayMetrics.scaledDensity + 0.5f
    }

    fun dpToPx(context: Context, dp: Int): Float {
        return dp * context.resources.displayMetrics.density + 0.5f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    private fun getItemHeight(): Float {
        val fontMetrics = paint.fontMetrics
        return fontMetrics.bottom - fontMetrics.top + dpToPx(context, itemPaddingDp)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in letters.indices) {
            val letter = letters[i]
            val textWidth = paint.measureText(letters[i])
            val x = (width / 2f) - (textWidth / 2f)

            val fontMetrics = paint.fontMetrics
            // Subtracting half of top and half of bottom moves the baseline so the font box is
            // centred on the row's middle.
            val y = (getItemHeight() * (i + 0.5f)) - (fontMetrics.top / 2) - (fontMetrics.bottom / 2)

            canvas.drawText(letter, x, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val currentLetter = letterAt(event.y)
                if (currentLetter.isNotEmpty() && selectedLetter != currentLetter) {
                    selectedLetter = currentLetter

                    onSelectedListener?.invoke(selectedLetter)
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectedLetter = ""
                return true
            }
        }

        return true
    }

    private fun letterAt(y: Float): String {
        val itemHeight = getItemHeight()
        for (i in letters.indices) {
            // Rows cover [i*h, (i+1)*h). A touch outside every row yields the empty result, which
            // onTouchEvent ignores.
            if (y >= (i * itemHeight) && y < ((i + 1) * itemHeight)) {
                return letters[i]
            }
        }
        return ""
    }

    fun setLetter(letters: List<String>) {
        this.letters.clear()
        this.letters.addAll(letters)
        invalidate()
    }
}
