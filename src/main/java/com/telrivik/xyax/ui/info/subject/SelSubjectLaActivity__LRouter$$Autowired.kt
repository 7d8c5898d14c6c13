package com.telrivik.xyax.ui.info.subject

import app.intent.ExtrasReader
import annotations.Generated
import strings.StringDecoder

@Generated
object `SelSubjectLaActivity__LRouter$$Autowired` {
  @JvmStatic
  fun autowiredInject(activity: Any) {
    if (activity is SelSubjectLaActivity) {
      val value = ExtrasReader.getTypedExtra(
        activity,
        StringDecoder.decode("", ""),
        Boolean::class.java,
      ) as Boolean?
      if (value != null) {
        activity.setNotifyOnChange(value)
      }
    }
  }
}
