package com.telrivik.xyax.utils

import com.telrivik.xyax.entity.Event

object EventBusUtils {
    fun register(obj: Any) {
        val isHasAnnotation = obj::class.java.isAnnotationPresent(eLlZvb.edOLS93::class.java)
        if (!isRegistered(obj) && isHasAnnotation) {
            enstWF.elV6Lhc.epGmek1b().egP4i87j(obj)
        }
    }
    fun isRegistered(obj: Any) = enstWF.elV6Lhc.epGmek1b().elxeUzZm(obj)
    fun unregister(obj: Any) {
        val isHasAnnotation = obj::class.java.isAnnotationPresent(eLlZvb.edOLS93::class.java)
        if (isRegistered(obj) && isHasAnnotation) {
            enstWF.elV6Lhc.epGmek1b().ekTljoh1(obj)
        }
    }
    fun post(event: Event) {
        enstWF.elV6Lhc.epGmek1b().eESZGcfV(event)
    }
}
