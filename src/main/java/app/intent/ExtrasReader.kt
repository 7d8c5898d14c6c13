/*
 * Looks up a named extra in an Activity's intent or a Fragment's arguments, and getTypedExtra
 * passes string values to ExtraParser when a primitive type is requested.
 */
package app.intent

import android.app.Activity

import androidx.fragment.app.Fragment

object ExtrasReader {
    fun getExtra(target: Any?, extraName: String): Any? {
        // Any other target, or a missing bundle, yields null.
        return when (target) {
            is Activity -> target.intent?.extras
            is Fragment -> target.arguments
            else -> null
        }?.get(extraName)
    }

    // String extras are converted when a primitive type is requested.
    fun getTypedExtra(target: Any?, extraName: String, type: Class<*>): Any? {
        val raw = getExtra(target, extraName) ?: return null
        return when {
            // Values that are not strings are returned with no type check.
            raw is String && type.isPrimitive -> ExtraParser.parse(raw, type)
            else -> raw
        }
    }
}
