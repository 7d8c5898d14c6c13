/*
 * Sends text to other apps through a chooser, with the action, extra key and MIME type taken from
 * decoded strings.
 */
package com.telrivik.xyax.utils

import android.content.Context
import android.content.Intent

object ShareUtils {

    fun shareText(context: Context, text: String) {
        val shareIntent = Intent()
        shareIntent.action = strings.StringDecoder.decode("", "")
        // 设置分享内容
        shareIntent.putExtra(strings.StringDecoder.decode("", ""), text)
        shareIntent.type = strings.StringDecoder.decode("", "")
        // 启动分享Intent
        context.startActivity(Intent.createChooser(shareIntent, ""))
    }

}
