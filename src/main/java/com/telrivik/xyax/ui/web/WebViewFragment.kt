/*
 * Shows a web page inside a WebView that the fragment builds in code. newInstance packs the URL
 * and background colour into the arguments, and lazy properties read them back on first use. When
 * BaseFragment calls loadData, the WebView is created, added to the container inflated in
 * onCreateView, and then loaded. onCreateView must therefore run before loadData. onDestroy hands
 * the view to WebViewUtils.
 */
package com.telrivik.xyax.ui.web

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import com.telrivik.xyax.base.BaseFragment
import com.telrivik.xyax.utils.WebViewUtils
import com.telrivik.xyax.widget.CustomWebView
import app.binding.ContainerBinding
import android.webkit.WebViewClient

class WebViewFragment : BaseFragment() {
    companion object {
        /**
         * Both values travel in the arguments bundle, which the system keeps when it re-creates
         * the fragment.
         */
        fun newInstance(url: String, @ColorInt backgroundColor: Int = Color.WHITE): WebViewFragment {
            return WebViewFragment().apply {
                arguments = bundleOf(
                    strings.StringDecoder.decode("", "") to url,
                    strings.StringDecoder.decode("", "") to backgroundColor
                )
            }
        }
    }

    /**
     * Empty when the arguments or the URL entry are missing, in which case loadUrl loads nothing.
     */
    private val url by lazy { arguments?.getString(strings.StringDecoder.decode("", "")) ?: "" }

    // Falls back to white only when no arguments were set at all
    val backgroundColor by lazy { arguments?.getInt(strings.StringDecoder.decode("", "")) ?: Color.WHITE }
    private lateinit var webView: WebView

    private lateinit var binding: ContainerBinding
    /**
     * The order matters, because loadUrl reads the lateinit webView that initWebView assigns.
     */
    override fun loadData() {
        initView()
        loadUrl()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        binding = ContainerBinding.inflate(inflater)
        return binding.root
    }

    private fun initView() {
        initWebView()
    }

    private fun initWebView() {
        webView = CustomWebView(requireContext()).apply {
            setBackgroundColor(backgroundColor)
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
        }
        // Index 0 places the WebView beneath any other children of the container, and it fills the
        // container completely.
        binding.container.addView(
            webView,
            0,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * This needs initWebView to have run first, or reading the lateinit webView throws.
     */
    fun loadUrl() {
        if (url.isNotEmpty()) {
            webView.loadUrl(url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewUtils.destroyWebView(webView)
    }
}
