/*
 * Starts MainLaActivity and checks that its four tabs drive the pager and that back must be
 * pressed twice to finish.
 */
package com.telrivik.xyax.ui

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.telrivik.xyax.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// LaApplication's start stops at a hidden string after it sets its instance, which the tabs use.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainLaActivityTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    @Test
    fun fourTabsSwitchAndBackTwiceLeaves() {
        val activity = Robolectric.buildActivity(MainLaActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tl_main)!!
        assertEquals(4, tabs.tabCount)
        // Selecting tab 3 must move ViewPager2 to page 3, so tab and page indexes line up.
        tabs.getTabAt(3)!!.select()
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.vp_main)!!.currentItem)

        // The first back press only shows the press_again_exit toast and keeps the activity open;
        // the second finishes it. No looper time passes between the two presses, so any time
        // window for the second press is still open.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
