/*
 * Shows a title-bar screen whose container hosts a WebViewFragment for the URL in the launching
 * intent's extra. The back button finishes the activity.
 */
package com.telrivik.xyax.ui.web

import android.os.Bundle
import com.telrivik.xyax.base.BaseActivity
import app.binding.TitleBarBinding
import app.res.ViewIds
import app.ui.ViewUtils.setThrottledClick

class WebViewLaActivity : BaseActivity() {
    private lateinit var binding: TitleBarBinding
    /**
     * Empty when the extra is absent, and the fragment then loads nothing.
     */
    val url by lazy { intent?.getStringExtra(strings.StringDecoder.decode("", "")) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TitleBarBinding.inflate(layoutInflater, getRootView(), false)
        setContentView(binding.root)
        loadFragment()
        binding.ivBack.setThrottledClick { finish() }
    }

    fun loadFragment() {
        // replace drops any fragment already in the container, so only one page is shown at a
        // time.
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.container, WebViewFragment.newInstance(url))
            .commit()
    }
}
