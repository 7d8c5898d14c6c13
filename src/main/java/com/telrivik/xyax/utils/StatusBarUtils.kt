/*
 * Looks up a dimension in the system resources by name and returns it in pixels. If the lookup
 * gives id 0, getDimensionPixelSize throws Resources.NotFoundException.
 */
package com.telrivik.xyax.utils

import android.content.res.Resources

object StatusBarUtils {
    fun getStatusBarHeight(): Int {
        val system = Resources.getSystem()
        val id = system.getIdentifier(
            strings.StringDecoder.decode("", ""),
            strings.StringDecoder.decode("", ""),
            strings.StringDecoder.decode("", "")
        )
        return system.getDimensionPixelSize(id)
    }
}
