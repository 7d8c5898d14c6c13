/*
 * WebView that hides both scrollbars and turns on JavaScript, DOM storage and the database API at
 * construction. Caching is set to LOAD_NO_CACHE, so pages load from the network rather than the
 * cache.
 */
package com.telrivik.xyax.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

class CustomWebView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {
    init {
        // 初始化 WebView 的滚动条
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false

        // 配置 WebView 的设置
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.databaseEnabled = true
    }
}
