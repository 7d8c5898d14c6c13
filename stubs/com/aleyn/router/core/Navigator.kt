// Stand-in for LRouter's navigator (com.aleyn.router, not served): one navigation (path, extras,
// result launcher) that interceptors receive and may rewrite, and the builder that LRouter.build gives.
package com.aleyn.router.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import com.aleyn.router.LRouter

class Navigator internal constructor(
    val path: String,
    internal val extras: Bundle,
    internal val launcher: ActivityResultLauncher<Intent>?
) {
    fun newBuilder() = Builder(path).also {
        it.extras.putAll(extras)
        it.launcher = launcher
    }

    class Builder internal constructor(private var path: String) {
        internal val extras = Bundle()
        internal var launcher: ActivityResultLauncher<Intent>? = null

        fun withInt(key: String, value: Int) = apply { extras.putInt(key, value) }

        fun withString(key: String, value: String?) = apply { extras.putString(key, value) }

        fun withBoolean(key: String, value: Boolean) = apply { extras.putBoolean(key, value) }

        fun withParcelable(key: String, value: Parcelable) = apply { extras.putParcelable(key, value) }

        // The route's activity is then started through this launcher, for its result.
        fun withActivityLaunch(launcher: ActivityResultLauncher<Intent>) = apply { this.launcher = launcher }

        fun replaceUrl(url: String) = apply { path = url }

        fun build() = Navigator(path, Bundle(extras), launcher)

        fun navigation(context: Context) {
            LRouter.navigate(build(), context)
        }

        // Without a context it starts from the context given to LRouter.init.
        internal fun navigate() = LRouter.navigate(build(), null)
    }
}
