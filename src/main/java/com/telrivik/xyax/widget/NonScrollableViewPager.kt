/*
 * ViewPager that ignores swipe gestures unless pagingEnabled is true, and it starts false. While
 * paging is disabled, both touch hooks return false without consulting ViewPager, so swipes never
 * move the pages.
 */
package com.telrivik.xyax.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonScrollableViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {
    var pagingEnabled: Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled) {
            super.onTouchEvent(event)
        } else false
    }
}
