/*
 * Creates a LoadingDialog builder for the activity, applies the caller's lambda to it, then shows
 * it and returns the dialog.
 */
package com.telrivik.xyax.dialog

import androidx.fragment.app.FragmentActivity

abstract class LoadingDialogShower {
    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, block: LoadingDialog.Builder.() -> Unit): LoadingDialog {
            val builder = LoadingDialog.Builder(activity)
            block.invoke(builder)
            return builder.show()
        }
    }
}
