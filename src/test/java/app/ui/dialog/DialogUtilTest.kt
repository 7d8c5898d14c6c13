/*
 * Checks how DialogUtil.show handles the permissions in DialogUtil.pending. With none, the
 * callback runs at once and nothing is requested. With some, they are requested, and the callback
 * runs once the result arrives, even a denial. A repeat within MunPermissionsFragment.timeout runs
 * the callback without a new request. A stored time later than the current elapsed realtime does
 * not hold a request back.
 */
package app.ui.dialog

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import android.os.SystemClock
import app.core.AppPrefs
import com.gli.meta.ae.ot.MunPermissionsFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogUtilTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun reset() {
        DialogUtil.pending = null
        MunPermissionsFragment.timeout = 0
        AppPrefs.getInstance().lastTime = 0
    }

    @Test
    fun withNothingPendingTheCallbackRunsWithoutARequest() {
        var ran = 0
        DialogUtil.show(activity) { ran++ }
        assertEquals(1, ran)
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun pendingPermissionsAreRequestedAndTheCallbackRunsOnTheResult() {
        DialogUtil.pending = listOf(Manifest.permission.CAMERA)
        var ran = 0
        DialogUtil.show(activity) { ran++ }
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        assertEquals(0, ran)

        // The result is delivered by hand, with the permission denied, to show that the callback
        // does not depend on a grant.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(1, ran)

        // Asked again within the SDK's timeout: no second request, the callback runs at once.
        MunPermissionsFragment.timeout = 60_000
        DialogUtil.show(activity) { ran++ }
        assertEquals(2, ran)
        // The same request object proves that no new permission request was made.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun aRequestBeforeARestartDoesNotHoldBackTheNextOne() {
        // The last request was made an hour into the previous boot; this boot is younger.
        AppPrefs.getInstance().lastTime = SystemClock.elapsedRealtime() + 3_600_000
        // The stored time is 3,600,000 ms ahead of the clock. The test expects that not to count
        // as within the 60,000 ms timeout.
        MunPermissionsFragment.timeout = 60_000
        DialogUtil.pending = listOf(Manifest.permission.CAMERA)
        var ran = 0
        DialogUtil.show(activity) { ran++ }
        // ran staying 0 shows that the callback waits for a real request rather than being
        // skipped.
        assertEquals(0, ran)
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }
}
