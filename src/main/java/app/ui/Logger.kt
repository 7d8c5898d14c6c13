/*
 * Shows objects and string resources as toasts through ToastUtils, turning null into a fixed
 * decoded string.
 */
package app.ui

import strings.StringDecoder
import com.telrivik.xyax.utils.ToastUtils

object Logger {
    val TAG = StringDecoder.decode("", "")
    fun logObject(any: Any?) {
        val log = any?.toString() ?: StringDecoder.decode("", "")
        ToastUtils.showToast(log)
    }

    fun log(tag: String, message: Any?) {
    }

    fun showResToast(res: Int) {
        ToastUtils.showResToast(res)
    }

    fun ignore(any: Any?) {}
}
