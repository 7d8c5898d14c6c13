/*
 * Checks PermissionChecker.checkPermission against Robolectric's grant records and AppOpsManager.
 * A granted CAMERA gives PERMISSION_GRANTED, and a denied RECORD_AUDIO gives PERMISSION_DENIED.
 * READ_CONTACTS, granted but with its app op set to MODE_IGNORED, gives -2, a result distinct from
 * both.
 */
package permission2

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.pm.PackageManager
import android.os.Process
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionCheckerTest {

    @Test
    fun reportsGrantedDeniedAndAnAppOpNotAllowed() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)

        assertEquals(PackageManager.PERMISSION_GRANTED, PermissionChecker.checkPermission(app, Manifest.permission.CAMERA))
        assertEquals(PackageManager.PERMISSION_DENIED, PermissionChecker.checkPermission(app, Manifest.permission.RECORD_AUDIO))

        // Granted, but its app op is not allowed for this app.
        val appOps = app.getSystemService(AppOpsManager::class.java)
        // The mode is set for this process's uid and package, the pair that a check for the app
        // itself looks up.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_READ_CONTACTS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        // A granted permission alone is not enough here, because the ignored app op changes the
        // result.
        assertEquals(-2, PermissionChecker.checkPermission(app, Manifest.permission.READ_CONTACTS))
    }
}
