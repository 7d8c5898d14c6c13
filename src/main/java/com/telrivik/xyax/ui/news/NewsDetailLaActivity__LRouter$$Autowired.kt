package com.telrivik.xyax.ui.news

import annotations.Generated
import app.intent.ExtrasReader
import strings.StringDecoder

@Generated
object `NewsDetailLaActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(bindTarget: Any) {
        if (bindTarget is NewsDetailLaActivity) {
            (ExtrasReader.getTypedExtra(
                bindTarget,
                StringDecoder.decode("", ""),
                Int::class.java
            ) as Int?)?.let {
                bindTarget.newsId = it
            }
        }
    }
}
