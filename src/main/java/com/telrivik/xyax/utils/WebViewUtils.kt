/*
 * Provides static WebView helpers. destroyWebView detaches a WebView, turns off JavaScript, stops
 * loading and destroys it. setProcessDataSuffix gives each non-main process its own WebView data
 * directory on API 28 and later, where WebView does not allow two processes to share one
 * directory. The suffix must be set before the process creates any WebView.
 */
package com.telrivik.xyax.utils

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import strings.StringDecoder

abstract class WebViewUtils {

    companion object {

        fun destroyWebView(webView: WebView) {
            val parent: ViewParent? = webView.parent
            // The view is removed from its parent before destroy runs.
            if (parent != null) (parent as ViewGroup).removeView(webView)
            webView.settings.javaScriptEnabled = false
            webView.stopLoading()
            webView.destroy()
        }

        /**
         * 切换webView浏览器引擎数据存储目录
         * */
        fun setProcessDataSuffix(context: Context) {
            //多进程设置webView路径
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                var processName = AppInfoUtils.getProcessName(context)
                // The main process, whose name equals the package name, keeps the default
                // directory.
                if (context.packageName != processName) {
                    val startIndex: Int =
                        processName.indexOf(StringDecoder.decode("", ""))
                    // When the separator is found, only the text after it becomes the suffix;
                    // otherwise the full process name is used.
                    if (startIndex!=-1) {
                        processName = processName.substring(startIndex + 1)
                    }
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        }
    }

}
