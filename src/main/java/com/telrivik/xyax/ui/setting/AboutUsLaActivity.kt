/*
 * Shows the app's version name and opens one of two web pages from each of two buttons. onCreate
 * must inflate the binding before the init methods run, since both read it.
 */
package com.telrivik.xyax.ui.setting

import android.os.Bundle
import android.view.View
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.utils.AppInfoUtils
import com.telrivik.xyax.utils.PageRouter
import app.binding.AboutBinding
import app.ui.ViewUtils.setThrottledClick

class AboutUsLaActivity : BaseActivity() {
    private lateinit var binding: AboutBinding

    private fun initVersionText() {
        // Read from AppInfoUtils on each onCreate and shown exactly as returned.
        val versionName = AppInfoUtils.getVersionName(this)
        binding.version.text = versionName
    }

    private fun initClickListeners() {
        // Both links use setThrottledClick, which passes the tapped view on to the matching open
        // method.
        binding.privacy.setThrottledClick {
            openPrivacyPolicy(it)
        }
        binding.user.setThrottledClick {
            openUserAgreement(it)
        }
    }

    private fun openPrivacyPolicy(view: View) {
        PageRouter.openWebPage(this, strings.StringDecoder.decode("", ""))
    }
    private fun openUserAgreement(view: View){
        PageRouter.openWebPage(this, strings.StringDecoder.decode("", ""))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initVersionText()
        initClickListeners()
    }
}
