/*
 * Checks that PermissionsFragment reports an interrupted request, one with empty arrays, as not
 * all granted. A single PERMISSION_GRANTED entry is reported as all granted. Results reach the
 * installed callback in call order.
 */
package com.telrivik.xyax.utils.permission

import android.content.pm.PackageManager
import com.telrivik.xyax.entity.PermissionGrantEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionsFragmentTest {

    @Test
    fun anInterruptedRequestIsNotReportedAsGranted() {
        val results = mutableListOf<PermissionGrantEntity>()
        val fragment = PermissionsFragment().apply { installRequestResultCallback { results += it } }
        // With no entries, an all-of check would be true, so the false expected here shows empty
        // results are treated as not granted.
        fragment.onRequestPermissionsResult(42, emptyArray(), IntArray(0))
        fragment.onRequestPermissionsResult(42, emptyArray(), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(false, true), results.map { it.isAllGranted })
    }
}
