/*
 * Checks what a click of UpgradeClickAction does with the download task of an h dialog. With code
 * 4, an unfinished task is registered in BetaReceiver.netListeners under its url and resumed, r
 * runs, and the dialog closes. With code 4 and a finished task whose file is on disk, an installer
 * is started and the task is left untouched. With code 5, the task is stopped and unregistered. A
 * last case checks that BetaUpgradeManager keeps apks in a private app directory when no external
 * files directory exists.
 */
package app.beta

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import com.tencent.bugly.beta.download.BetaReceiver
import com.tencent.bugly.beta.ui.h
import com.tencent.bugly.proguard.y
import download.RecordingTask
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpgradeClickActionTest {

    /**
     * Each test gets a fresh, fully set up activity and a shown dialog, so state on one dialog
     * cannot leak into another test.
     */
    private fun upgradeDialog(task: RecordingTask): h {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return h(activity).apply {
            q = task
            p = y().apply { g = 1 }
            show()
        }
    }

    @Test
    fun upgradeStartsTheDownloadOfAnUnfinishedTask() {
        val task = RecordingTask("https://example.test/upgrade.apk")
        val dialog = upgradeDialog(task)
        var ran = false
        dialog.r = Runnable { ran = true }

        UpgradeClickAction(4, dialog).onClick(null)
        // Runs the work posted to the main looper, so the runnable and the dismissal have happened
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(task, BetaReceiver.netListeners[task.url])
        assertTrue(ran)
        assertEquals(listOf("resume"), task.calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun upgradeInstallsAFinishedDownloadWhoseMd5Matches() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BetaUpgradeManager.instance.init(activity)
        val task = RecordingTask("https://example.test/done.apk").apply {
            state = 1
            savePath = activity.getExternalFilesDir("apk")!!.path
            // targetFile is derived from savePath, so the path is set first. The file must exist
            // before the click for the install branch to be taken.
            targetFile.writeText("apk")
        }
        val dialog = upgradeDialog(task)
        // Sets a fixed hex value on the apk record. With it set, the test expects an installer
        // intent instead of a call on the task.
        dialog.p.f = y.Apk().apply { a = "44b7d352026ef7177875a6cb619d638f" }

        UpgradeClickAction(4, dialog).onClick(null)

        val installer = shadowOf(activity.application).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertEquals("com.telrivik.xyax.fileprovider", installer.data!!.authority)
        // An empty call list means neither resume nor stop reached the task.
        assertTrue(task.calls.isEmpty())
    }

    @Test
    fun cancelStopsAndUnregistersTheTask() {
        val task = RecordingTask("https://example.test/cancel.apk")
        val dialog = upgradeDialog(task)
        // Registering the task first lets the assertion show that the cancel click removed it.
        BetaReceiver.addTask(task)

        UpgradeClickAction(5, dialog).onClick(null)

        assertFalse(BetaReceiver.netListeners.containsKey(task.url))
        assertEquals(listOf("stop"), task.calls)
    }

    @Test
    fun withoutExternalStorageTheDownloadsGoToPrivateFolders() {
        val app = RuntimeEnvironment.getApplication()
        val noExternalStorage = object : ContextWrapper(app) {
            // Returning this means that code which switches to the application context still sees
            // the null external directory.
            override fun getApplicationContext() = this
            override fun getExternalFilesDir(type: String?): File? = null
        }
        BetaUpgradeManager.instance.init(noExternalStorage)
        assertEquals(app.getDir("apk", Context.MODE_PRIVATE), BetaUpgradeManager.instance.apkSaveDir)
    }
}
