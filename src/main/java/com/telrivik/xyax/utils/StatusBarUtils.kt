package com.telrivik.xyax.utils

import android.content.res.Resources

object StatusBarUtils {
    fun getStatusBarHeight(): Int {
        val system = Resources.getSystem()
        val id = system.getIdentifier(
            ezWg4v.edOLS93.eJmFeyIK("", ""),
            ezWg4v.edOLS93.eJmFeyIK("", ""),
            ezWg4v.edOLS93.eJmFeyIK("", "")
        )
        return system.getDimensionPixelSize(id)
    }
}
