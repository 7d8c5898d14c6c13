package com.telrivik.xyax.ui.suggest

import com.telrivik.xyax.entity.SuggestEntity
import strings.StringDecoder
import app.intent.ExtrasReader
import annotations.Generated

// Injects router extras into SuggestDetailLaActivity
@Generated
object `SuggestDetailLaActivity__LRouter$$Autowired` {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target !is SuggestDetailLaActivity) return
        (ExtrasReader.getTypedExtra(
            target,
            StringDecoder.decode("", ""),
            SuggestEntity::class.java) as SuggestEntity?)
            ?.let {
            target.suggestEntity = it
        }
    }
}
