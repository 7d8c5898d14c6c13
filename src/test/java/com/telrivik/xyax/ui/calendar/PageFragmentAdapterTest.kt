/*
 * Checks that PageFragmentAdapter built for digit 7 has 8 pages and that paging to the last one
 * shows a TextView reading 7.
 */
package com.telrivik.xyax.ui.calendar

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A rolling digit is a pager whose pages count from 0 up to the digit.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageFragmentAdapterTest {

    @Test
    fun rollsFromZeroToTheDigit() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A ViewPager that hosts fragment pages needs a view id for their container, so it gets
        // one before the adapter is set.
        val pager = ViewPager(activity).apply { id = android.R.id.list }
        activity.setContentView(pager)
        pager.adapter = PageFragmentAdapter(activity.supportFragmentManager, 7)
        assertEquals(8, pager.adapter!!.count)

        // Jumping to page 7 without animation, measuring, and running pending transactions make
        // the pager add its page fragments. Each page's view is a TextView, and one of them must
        // read 7.
        pager.setCurrentItem(7, false)
        pager.measure(0, 0)
        activity.supportFragmentManager.executePendingTransactions()
        val shown = activity.supportFragmentManager.fragments.map { (it.requireView() as TextView).text.toString() }
        assertEquals(true, "7" in shown)
    }
}
