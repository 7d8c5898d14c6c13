/*
 * Checks that ProgressDialog.show attaches its loading view to the activity's content frame. After
 * durationMillis of main-looper time, the bar must read 100, the view must be detached, and the
 * callback must have run exactly once.
 */
package app.ui.dialog

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgressDialogTest {

    @Test
    fun showsItsProgressAndRunsTheCallbackAtOneHundredPercent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        var finished = 0
        val dialog = ProgressDialog()

        dialog.show(activity) { finished++ }
        // Idling runs the posted work without advancing the clock, so the callback has not run
        // yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(dialog.loadingView.parent, content)
        assertEquals(0, finished)

        // Advances the looper clock by the full duration, so the progress reaches its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ProgressDialog.durationMillis.toLong()))

        assertEquals(100, dialog.progressBar.progress)
        assertNull(dialog.loadingView.parent)
        assertEquals(1, finished)
    }
}
