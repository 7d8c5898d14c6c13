/*
 * Drops clicks that come within intervalMillis of the last accepted click on the same view, timed
 * with uptimeMillis so wall-clock changes don't matter.
 */
package com.telrivik.xyax.utils

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val action: (View) -> Unit
) : View.OnClickListener {

    private val lastClickTimes = HashMap<View, Long>(1)

    override fun onClick(view: View) {
        val lastClickTime = lastClickTimes[view]
        val currentTime = SystemClock.uptimeMillis()
        // 是否在间隔时间内点击，防止暴力点击
        if (lastClickTime == null || currentTime - lastClickTime >= intervalMillis) {
            lastClickTimes[view] = currentTime
            action(view)
        }
    }
}
