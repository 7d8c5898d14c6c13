/*
 * Draws a span's text on a filled, rounded rectangle with its own paint, text size and colours.
 * getSize measures the text with textPaint and stores the padded width in textWidth. draw then
 * uses textWidth for the rectangle, so layout must call getSize for the span before draw.
 */
package com.telrivik.xyax.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import app.ui.DensityUtils.dp

class RoundedBackgroundSpan(
    textSize: Int,
    private val horizontalPadding: Int = dp(8),
    private val cornerRadius: Int = dp(15),
    backgroundColor: Int = Color.RED,
    textColor: Int = Color.BLACK
) : ReplacementSpan() {

    private val backgroundPaint = Paint()
    private val textPaint = Paint()
    private val backgroundRect = RectF()
    private var textWidth: Int = 0

    init {
        backgroundPaint.color = backgroundColor
        textPaint.textSize = textSize.toFloat()
        textPaint.color = textColor
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (null == text) return

        backgroundRect.apply {
            this.top = top + dp(2).toFloat()
            this.bottom = bottom - dp(2).toFloat()
            left = x
            right = x + textWidth
        }

        // 绘制圆角背景
        canvas.drawRoundRect(backgroundRect, cornerRadius.toFloat(), cornerRadius.toFloat(), backgroundPaint)

        // 计算文字垂直居中的位置
        val fontMetrics = textPaint.fontMetrics
        // Centres the glyphs in the rectangle. With top 2, bottom 38, ascent -30 and descent 8,
        // the baseline is 20 + 11 = 31.
        val baseline = (backgroundRect.top + backgroundRect.bottom) / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2

        // 绘制文字
        canvas.drawText(text, start, end, x + horizontalPadding, baseline, textPaint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The width is the text plus padding on both sides. fm is left unchanged, so the line
        // height comes from the surrounding text.
        textWidth = (textPaint.measureText(text, start, end).toInt() + horizontalPadding * 2)
        return textWidth
    }
}
