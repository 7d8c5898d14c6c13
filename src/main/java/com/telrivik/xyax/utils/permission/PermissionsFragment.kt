/*
 * Requests runtime permissions as soon as the fragment is created and reports the outcome through
 * an installed callback. The permission names come from the fragment's arguments. The result
 * handler reduces the grant results and rationale checks to two flags in a PermissionGrantEntity.
 * If no callback is installed when results arrive, they are dropped.
 */
package com.telrivik.xyax.utils.permission

import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telrivik.xyax.entity.PermissionGrantEntity

internal class PermissionsFragment : Fragment() {
    private var callback: ((PermissionGrantEntity) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its installed callback, across configuration changes.
        retainInstance = true
        // requireArguments throws if no arguments were set, and the !! throws if the array is
        // missing.
        val permissions = requireArguments().getStringArray(strings.StringDecoder.decode("", ""))!!
        this.permissions = permissions

        // 42 is the request code that onRequestPermissionsResult checks.
        requestPermissions(permissions, 42)
    }

    private var permissions: Array<String>? = null

    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode != 42) return

        // An empty result array counts as not granted; otherwise a single denial fails the whole
        // set.
        var granted = grantResults.isNotEmpty()
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                granted = false
                break
            }
        }

        var shouldShowRationale = false
        for (element in permissions) {
            if (shouldShowRequestPermissionRationale(element)) {
                shouldShowRationale = true
                break
            }
        }

        // Second flag: denied without a rationale to show (e.g. "don't ask again")
        callback?.invoke(
            PermissionGrantEntity(
                granted,
                !granted && !shouldShowRationale
            )
        )
    }

    /**
     * Replaces any earlier callback; only the latest one receives the result.
     */
    fun installRequestResultCallback(body: (PermissionGrantEntity) -> Unit) {
        callback = body
    }

    internal companion object
}
