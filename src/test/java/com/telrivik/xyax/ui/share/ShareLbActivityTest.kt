/*
 * Checks the order of ShareLbActivity's submit checks. With the address box empty, submit shows
 * the address hint. Once an address is typed, the next toast is the correct-address message
 * instead.
 */
package com.telrivik.xyax.ui.share

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.os.Looper
import app.res.StringResources
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareLbActivityTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    // The address pattern is a hidden string: no address passes it, so the picture check is never reached.
    @Test
    fun submitChecksTheAddressFirst() {
        val activity = Robolectric.buildActivity(ShareLbActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())

        activity.binding.btnCommit.performClick()
        // Runs the work the click queued, so its toast exists before it is read.
        looper.idle()
        assertEquals(activity.getString(StringResources.material_url_hint), ShadowToast.getTextOfLatestToast())

        activity.binding.etUrl.setText("https://example.com/share/1")
        // Moves the main looper's clock two seconds ahead before the second tap, so that tap does
        // not fall within any delay the first one started.
        looper.idleFor(Duration.ofSeconds(2))
        activity.binding.btnCommit.performClick()
        looper.idle()
        assertEquals(activity.getString(StringResources.please_input_correct_url), ShadowToast.getTextOfLatestToast())
    }
}
