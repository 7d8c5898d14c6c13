/*
 * Draws one vertical dashed line down the horizontal centre of the view, using a 2 dp stroke with
 * 5 dp dashes and 5 dp gaps.
 */
package com.telrivik.xyax.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class VerticalDashedLineView(private val context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = dp(2) // 设置线条宽度
        color = 0xFFD6E6DA.toInt() // 设置虚线颜色
        pathEffect = DashPathEffect(floatArrayOf(dp(5), dp(5)), 0f) // 设置虚线效果
    }

    fun dp(value: Int) = (value * context.resources.displayMetrics.density + 0.5f)


    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        // The path is reused across draws, so it is cleared and rebuilt from the current width and
        // height each time.
        path.reset()
        path.moveTo(width / 2f, 0f) // 移动到顶部中间位置
        path.lineTo(width / 2f, height.toFloat()) // 创建垂直方向的虚线
        canvas.drawPath(path, paint)
    }
}
