package com.telrivik.xyax.dialog

import androidx.fragment.app.FragmentActivity
import callback.OneArgFunction

abstract class LoadingDialogShower {
    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, block: OneArgFunction): LoadingDialog {
            val b = LoadingDialog.Builder(activity)
            block.invoke(b)
            return b.show()
        }
    }
}
