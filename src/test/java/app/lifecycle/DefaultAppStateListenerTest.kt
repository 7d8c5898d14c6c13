/*
 * Checks that a launch posted through AppStateDispatcher runs the startup work, which ends in
 * onShow of the listener set on DialogController.
 */
package app.lifecycle

import android.os.Looper
import app.ui.dialog.DialogController
import app.ui.dialog.DialogListener
import com.gli.meta.ae.base.JisLApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The SDK's application base registers DefaultAppStateListener with the dispatcher.
@RunWith(RobolectricTestRunner::class)
@Config(application = JisLApp::class)
class DefaultAppStateListenerTest {

    @Test
    fun launchRunsTheStartupWorkAndShowsTheDialogListener() {
        var shown = false
        DialogController.setListener(object : DialogListener() {
            override fun onShow() { shown = true }
            override fun onCancel() {}
            override fun onClose() {}
        })

        AppStateDispatcher.getInstance().postLaunch()
        // The launch is posted, so the main looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shown)
        // Clearing the static listener keeps this closure from being called in later tests.
        DialogController.setListener(null)
    }
}
