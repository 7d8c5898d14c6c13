package app.ui

import android.content.res.Resources
import android.util.TypedValue

/** Converts dp and sp to pixels on the device's display. */
object DensityUtils {

    fun dp(value: Int): Int = toPx(TypedValue.COMPLEX_UNIT_DIP, value)

    fun sp(value: Int): Int = toPx(TypedValue.COMPLEX_UNIT_SP, value)

    private fun toPx(unit: Int, value: Int): Int =
        (TypedValue.applyDimension(unit, value.toFloat(), Resources.getSystem().displayMetrics) + 0.5f).toInt()
}
