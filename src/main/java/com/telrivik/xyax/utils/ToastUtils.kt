/*
 * Shows short toasts using the application instance as the Context. showTextToast and showResToast
 * work from any thread, while showToast shows the toast directly on the calling thread.
 */
package com.telrivik.xyax.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.telrivik.xyax.LaApplication

object ToastUtils {
    @JvmStatic
    fun showToast(string: CharSequence) {
        Toast.makeText(LaApplication.instance, string, Toast.LENGTH_SHORT).show()
    }

    fun showResToast(resId: Int) {
        val text = LaApplication.instance.getString(resId)
        showTextToast(text)
    }

    fun showTextToast(string: CharSequence) {
        // Off the main thread, the call is posted to a main-looper Handler, which runs showToast
        // there.
        if (Looper.getMainLooper().thread.id == Thread.currentThread().id) {
            Toast.makeText(LaApplication.instance, string, Toast.LENGTH_SHORT).show()
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.post { showToast(string) }
        }
    }
}
