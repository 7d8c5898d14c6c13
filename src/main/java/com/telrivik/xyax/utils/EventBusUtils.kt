/*
 * Wraps the default EventBus. An object is registered or unregistered only if its class carries
 * the Subscribe annotation, and Event objects are posted on the same bus.
 */
package com.telrivik.xyax.utils

import com.telrivik.xyax.entity.Event
import event.Subscribe
import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    fun register(obj: Any) {
        val isHasAnnotation = obj::class.java.isAnnotationPresent(Subscribe::class.java)
        // Checking isRegistered first turns a repeated register call into a no-op.
        if (!isRegistered(obj) && isHasAnnotation) {
            EventBus.getDefault().register(obj)
        }
    }
    fun isRegistered(obj: Any) = EventBus.getDefault().isRegistered(obj)
    fun unregister(obj: Any) {
        val isHasAnnotation = obj::class.java.isAnnotationPresent(Subscribe::class.java)
        // Unregistering an object that was never registered does nothing.
        if (isRegistered(obj) && isHasAnnotation) {
            EventBus.getDefault().unregister(obj)
        }
    }
    fun post(event: Event) {
        EventBus.getDefault().post(event)
    }
}
