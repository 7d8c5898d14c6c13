package com.telrivik.xyax.ui.exercise

import app.intent.ExtrasReader
import annotations.Generated
import com.telrivik.xyax.entity.ChapterEntity

@Generated
object `ExerciseLaActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is ExerciseLaActivity) {
            val value = ExtrasReader.getTypedExtra(
                target,
                strings.StringDecoder.decode("", ""),
                ChapterEntity::class.java
            )
            if (value != null) {
                target.chapter = value as ChapterEntity
            }
        }
    }
}
