/*
 * Checks the countdown ring of ClockCountDownFragment under Robolectric's main looper, whose clock
 * moves only through idleFor. The test starts the count, runs it 5 s, and pauses. Ten more seconds
 * must leave the ring's progress unchanged, and tapping continue in ClockPauseDialog must move it
 * again.
 */
package com.telrivik.xyax.ui

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.res.ViewIds
import com.telrivik.xyax.dialog.ClockPauseDialog
import com.telrivik.xyax.widget.ruler.CircularProgressView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClockCountDownFragmentTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    @Test
    fun pauseDialogPausesAndContinueResumes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ClockCountDownFragment()).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val view = activity.requireViewById<View>(android.R.id.content)
        val ring = view.requireViewById<CircularProgressView>(ViewIds.cpr_redpacket)

        view.requireViewById<View>(ViewIds.tv_begin_attention).performClick()
        looper.idleFor(Duration.ofSeconds(5))
        view.requireViewById<View>(ViewIds.iv_pause).performClick()
        // One second passes after the pause click before sampling, so any update already queued
        // has run and paused is the settled value.
        looper.idleFor(Duration.ofSeconds(1))
        val paused = ring.progress
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(paused, ring.progress)

        // The pause click shows ClockPauseDialog under its simple class name, and its continue
        // button resumes the count.
        val dialog = activity.supportFragmentManager.findFragmentByTag(ClockPauseDialog::class.java.simpleName) as ClockPauseDialog
        dialog.requireView().requireViewById<View>(ViewIds.tv_continue_count).performClick()
        looper.idleFor(Duration.ofSeconds(5))
        // Five seconds after continuing, the ring must be past the paused value.
        assertTrue(ring.progress > paused)
    }
}
