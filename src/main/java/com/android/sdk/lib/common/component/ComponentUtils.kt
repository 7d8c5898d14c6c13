/*
 * Both static lookups ignore their argument and throw NullPointerException on every call, so
 * neither returns an Int.
 */
package com.android.sdk.lib.common.component

abstract class ComponentUtils {
    companion object {
        @JvmStatic
        fun getComponentId(component: ComponentUtils): Int = throw NullPointerException()

        @JvmStatic
        fun getComponentType(component: ComponentUtils): Int = throw NullPointerException()
    }
}
