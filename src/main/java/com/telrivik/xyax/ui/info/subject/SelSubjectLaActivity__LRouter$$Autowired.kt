package com.telrivik.xyax.ui.info.subject

import app.intent.ExtrasReader
import router.AutowiredMarker
import strings.StringDecoder

@AutowiredMarker
object `SelSubjectLaActivity__LRouter$$Autowired` {
  @JvmStatic
  fun autowiredInject(activity: Any) {
    if (activity is SelSubjectLaActivity) {
      val intent = activity
      val value = ExtrasReader.getExtra(
        intent,
        StringDecoder.decode("", ""),
        Boolean::class.javaPrimitiveType,
      ) as Boolean?
      if (value != null) {
        intent.setNotifyOnChange(value)
      }
    }
  }
}
