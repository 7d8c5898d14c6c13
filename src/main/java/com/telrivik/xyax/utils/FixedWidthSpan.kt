/*
 * A replacement span that reserves a fixed horizontal width in text without drawing anything.
 * SpanTextBuilder.appendSpacer uses it as a blank gap.
 */
package com.telrivik.xyax.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class FixedWidthSpan(private val width: Int) : ReplacementSpan() {
    override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?,
    ): Int {
        // Returns the constructor width whatever characters are covered, so the gap's size depends
        // only on that argument.
        return width
    }

    /**
     * Draws nothing, so the covered characters stay invisible and only the reserved width shows.
     */
    override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint,
    ) {
    }

}
