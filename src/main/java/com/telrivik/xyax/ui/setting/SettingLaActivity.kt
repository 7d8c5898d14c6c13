/*
 * Settings screen that shows the app version and sends four buttons to other pages through
 * PageRouter. onCreate inflates SettingBinding, then initView fills in the version text and
 * attaches throttled click listeners. The privacy and user-agreement buttons open a web page whose
 * address is decoded at runtime. The about-us and account-setting buttons open their own pages and
 * then record an analytics event.
 */
package com.telrivik.xyax.ui.setting

import android.os.Bundle
import android.view.View
import app.binding.SettingBinding
import app.res.R
import app.ui.ViewUtils.setThrottledClick
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.utils.AppInfoUtils
import com.telrivik.xyax.utils.PageRouter
import analytics.Analytics

/**
 * 设置
 */
class SettingLaActivity : BaseActivity() {
    private lateinit var binding: SettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        // 1.显示版本号
        showVersion()
        // 2.点击事件
        setupClickListeners()
    }

    private fun showVersion() {
        val versionName = AppInfoUtils.getVersionName(this)
        // versionName becomes the format argument of the version_stub string resource, so a name
        // such as 1.2.0 is inserted into that template.
        binding.tvVersion.text = getString(R.string.version_stub, versionName)
    }

    private fun setupClickListeners() {
        binding.btnAccountSetting.setThrottledClick {
            openAccountSetting(it)
        }
        binding.btnAboutUs.setThrottledClick {
            openAboutUs(it)
        }
        binding.btnPrivacyPolicy.setThrottledClick {
            openPolicyPage(it)

        }

        binding.btnUserAgreement.setThrottledClick {
            openUserAgreementPage(it)
        }
    }

    private fun openUserAgreementPage(view: View?) {
        // Both web buttons use this same openWebPage call and differ only in the decoded address.
        PageRouter.openWebPage(this, strings.StringDecoder.decode(
            "",
            ""
        ))
    }

    private fun openPolicyPage(view: View?) {
        PageRouter.openWebPage(this, strings.StringDecoder.decode(
            "",
            ""
        ))
    }

    private fun openAboutUs(view: View?) {
        PageRouter.openAboutUs(this)
        // Tracking runs after navigation, so if openAboutUs throws, no event is recorded.
        Analytics.track(strings.StringDecoder.decode("", ""), strings.StringDecoder.decode("", ""))
    }

    private fun openAccountSetting(view: View?) {
        PageRouter.openAccountSetting(this)
        // Same order as for about-us: open the page first, then track the event.
        Analytics.track(strings.StringDecoder.decode("", ""), strings.StringDecoder.decode("", ""))
    }

}
