/*
 * Vertical container that turns a mixed list into stacked child views. Each CharSequence becomes
 * an 18 sp TextView in the color_333333 resource. Each Bitmap becomes an AspectRatioImageView
 * whose ratio is the bitmap's own width and height, so the image fills the width at its natural
 * proportions. Items after index 0 get a 10 dp top margin, and elements of any other type are
 * skipped.
 */
package com.telrivik.xyax.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.res.ColorIds
import app.ui.DensityUtils
import app.ui.KeyboardUtils.getColorCompat

class ExerciseTextLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun setData(data: List<Any>) {
        // New views are appended without removing existing children, so a second call stacks below
        // the first list.
        for (i in data.indices) {
            val dataItem = data[i]
            val linearParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            if (dataItem is CharSequence) {
                val textView = TextView(context)
                textView.text = dataItem
                textView.setTextColor(
                    context.getColorCompat(ColorIds.color_333333)
                )
                textView.textSize = 18f
                if (i != 0) {
                    linearParams.topMargin = DensityUtils.dp(10)
                }
                addView(textView, linearParams)
            } else if (dataItem is Bitmap) {
                val aspectRatioImageView = AspectRatioImageView(context)
                aspectRatioImageView.setImageBitmap(dataItem)
                // For a 400x300 bitmap, the view's height becomes its width times 300/400.
                aspectRatioImageView.setRatio(dataItem.width, dataItem.height)
                if (i != 0) {
                    linearParams.topMargin = DensityUtils.dp(10)
                }
                addView(aspectRatioImageView, linearParams)
            }
        }
    }
}
