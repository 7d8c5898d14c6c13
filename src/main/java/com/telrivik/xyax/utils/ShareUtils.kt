package com.telrivik.xyax.utils

import android.content.Context
import android.content.Intent

object ShareUtils {

    fun shareText(context: Context, text: String) {
        val shareIntent = Intent()
        shareIntent.action = ezWg4v.edOLS93.eJmFeyIK("", "")
        // 设置分享内容
        shareIntent.putExtra(ezWg4v.edOLS93.eJmFeyIK("", ""), text)
        shareIntent.type = ezWg4v.edOLS93.eJmFeyIK("", "")
        // 启动分享Intent
        context.startActivity(Intent.createChooser(shareIntent, ""))
    }

}
