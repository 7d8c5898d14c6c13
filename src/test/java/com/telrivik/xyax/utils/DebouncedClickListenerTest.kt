/*
 * Checks setThrottledClick with a 1000 ms window. A second click at the same clock time is
 * dropped, while a click 1000 ms later is taken. This shows that the window's edge already counts
 * as open.
 */
package com.telrivik.xyax.utils

import android.app.Application
import android.view.View
import app.ui.ViewUtils.setThrottledClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebouncedClickListenerTest {

    @Test
    fun aSecondClickInsideTheWindowIsIgnored() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setThrottledClick(1000L) { clicks++ }

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        view.performClick()
        // Exactly 1000 ms after the first click, the third click counts, so clicks goes from 1 to
        // 2.
        assertEquals(2, clicks)
    }
}
