package com.telrivik.xyax.ui.info.subject

import app.intent.ExtrasReader
import router.AutowiredMarker
import text.Messages

@AutowiredMarker
object `SelSubjectLaActivity__LRouter$$Autowired` {
  @JvmStatic
  fun autowiredInject(activity: Any) {
    if (activity is SelSubjectLaActivity) {
      val intent = activity
      val value = ExtrasReader.getExtra(
        intent,
        Messages.decode("", ""),
        Boolean::class.javaPrimitiveType,
      ) as Boolean?
      if (value != null) {
        intent.setNotifyOnChange(value)
      }
    }
  }
}
