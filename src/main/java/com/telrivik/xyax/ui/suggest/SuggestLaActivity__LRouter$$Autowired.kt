package com.telrivik.xyax.ui.suggest

import app.intent.ExtrasReader
import router.AutowiredInjector
import strings.StringDecoder

@AutowiredInjector
object `SuggestLaActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target !is SuggestLaActivity) return
        target.publishMode = ExtrasReader.getTypedExtra(
            target,
            key = StringDecoder.decode("", ""),
            valueType = Boolean::class.java
        ) ?: target.publishMode
    }
}
