/*
 * Shows MessageDialog on a FragmentActivity and checks its shared state. The dialog it holds is
 * the one Robolectric saw shown last, it is showing, and its title and message views were found in
 * its layout.
 */
package permission

import android.app.Application
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageDialogTest {

    @Test
    fun showsItsLayoutWithTitleAndMessage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MessageDialog.show(activity)
        // assertSame checks that they are the same instance, not just equal.
        assertSame(MessageDialog.dialog, ShadowDialog.getLatestDialog())
        assertTrue(MessageDialog.dialog.isShowing)
        assertNotNull(MessageDialog.titleView)
        assertNotNull(MessageDialog.messageView)
    }
}
