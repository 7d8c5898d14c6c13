/*
 * Checks that AppStateDispatcher tells a listener of one move to the foreground when activities
 * start. It reports a move to the background only when the last started activity stops, not when
 * an earlier one does.
 */
package app.lifecycle

import android.app.Activity
import android.os.Looper
import com.gli.meta.ae.base.JisLApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The SDK's application base registers the tracker; LaApplication itself stops at a hidden string.
@RunWith(RobolectricTestRunner::class)
@Config(application = JisLApp::class)
class ActivityTrackerTest {

    @Test
    fun listenersHearOfForegroundAndBackground() {
        val heard = mutableListOf<String>()
        val listener = object : AppStateListener() {
            override fun onForeground() { heard += "foreground" }
            override fun onBackground() { heard += "background" }
        }
        AppStateDispatcher.getInstance().addListener(listener)

        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // The second activity is still started, so stopping the first must not report the
        // background.
        first.pause().stop()
        // Idling runs any notifications posted to the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("foreground"), heard)

        second.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("foreground", "background"), heard)
        // Removing the listener keeps it out of later tests, since the dispatcher is a shared
        // instance.
        AppStateDispatcher.getInstance().removeListener(listener)
    }
}
