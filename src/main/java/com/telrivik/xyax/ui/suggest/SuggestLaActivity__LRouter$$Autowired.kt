package com.telrivik.xyax.ui.suggest

import app.intent.ExtrasReader
import annotations.Generated
import strings.StringDecoder

@Generated
object `SuggestLaActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target !is SuggestLaActivity) return
        target.publishMode = ExtrasReader.getTypedExtra(
            target,
            extraName = StringDecoder.decode("", ""),
            type = Boolean::class.java
        ) as Boolean? ?: target.publishMode
    }
}
