package download

import android.app.Activity
import android.os.Looper
import app.beta.BetaUpgradeManager
import com.tencent.bugly.beta.ui.f
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** A task that records what it was told to do. */
class RecordingTask(url: String) : DownloadTask(url, "app.apk", "", "") {
    val calls = mutableListOf<String>()
    var state = 0
    override fun setMobileAllowed(allow: Boolean) {}
    override fun getStatus() = state
    override fun getTargetFile() = File(savePath, fileName)
    override fun getFileSize() = 0L
    override fun stop() { calls += "stop" }
    override fun resume() { calls += "resume" }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadActionTest {

    @Test
    fun networkChangeStopsAndResumesTheDownload() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BetaUpgradeManager.instance.init(activity)
        val task = RecordingTask("https://example.test/app.apk")
        val dialog = f(activity)
        val action = DownloadAction(2, task, false, dialog)

        // Leaving network state 1 (wifi) stops the task and, with a network still up, shows the dialog.
        action.handleEvent(1, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("stop"), task.calls)
        assertTrue(dialog.isShowing)
        assertEquals(false, action.args[1])

        // Back on state 1 the task resumes and the dialog closes.
        action.handleEvent(2, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("stop", "resume"), task.calls)
        assertFalse(dialog.isShowing)
    }
}
