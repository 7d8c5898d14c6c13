/*
 * Runs the phone login screen: onCreate inflates the binding, schedules the keyboard for the phone
 * field, wires the close, send-code and login buttons, and observes two view model results.
 * Sending a code validates the phone number, asks the view model to send it, and starts a
 * 60-second countdown that disables the send button. Login validates the agreement checkbox, phone
 * and code before calling phoneLogin. Any phoneLoginResult emission closes the screen with a
 * success toast.
 */
package com.telrivik.xyax.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.LoginBinding
import res.R
import app.ui.KeyboardUtils
import app.ui.Logger
import app.ui.ViewUtils.setThrottledClick
import app.ui.ViewUtils.setTransformedText
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.entity.UserInfoEntity
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.utils.SpanTextBuilder
import com.telrivik.xyax.viewmodel.UserViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 登录页面
 * 显示手机登录界面，支持短信验证码登录
 */
class PhoneLoginLaActivity : BaseActivity() {
    companion object {
    }

    /**
     * Assigned in onCreate before any other method here reads it.
     */
    private lateinit var binding: LoginBinding
    private val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        delayShowKeyboard()
        setupViews()
        observeViewModel()

        // The agreement line is built through the span builder, with two clickable segments that
        // open web pages.
        binding.userAgreement.setTransformedText {
            appendAgreementText(it)
        }
    }

    private fun setupViews() {
        // 设置登录按钮点击事件
        binding.loginButton.setThrottledClick {
            submitLogin()
        }

        // 设置获取验证码按钮点击事件
        binding.sendCodeButton.setThrottledClick {
            requestSmsCode()
        }

        // 设置关闭按钮点击事件
        binding.closeIcon.setOnClickListener {
            finish()
        }
    }

    /**
     * 观察ViewModel中的数据
     */
    private fun observeViewModel() {
        // 观察短信验证码发送结果
        viewModel.smsCodeResult.observe(this) {
            // The value is ignored, so every emission shows the same success toast.
            showSmsSentToast(it)
        }

        // 观察登录结果
        viewModel.phoneLoginResult.observe(this) {
            // Any emission, including null, is treated as success.
            onLoginSuccess(it)
        }
    }

    /**
     * Show SMS sent success toast
     */
    private fun showSmsSentToast(result: Any?) {
        Logger.showResToast(R.string.send_sms_code_success)
    }

    private fun appendAgreementText(builder: SpanTextBuilder) {
        // Segments are appended in a fixed order: text, agreement link, text, privacy link.
        builder.appendText(strings.StringDecoder.decode("", ""))
        builder.appendClickable(
            strings.StringDecoder.decode("", ""),
            resources.getColor(R.color.color_c1d8c7)
        ) {
            openUserAgreement()
        }
        builder.appendText(strings.StringDecoder.decode("", ""))
        builder.appendClickable(
            strings.StringDecoder.decode("", ""),
            resources.getColor(R.color.color_c1d8c7)
        ) {
            openPrivacyPolicy()
        }
    }

    private fun openUserAgreement() {
        PageRouter.openWebPage(this,
            strings.StringDecoder.decode("", ""))
    }

    private fun openPrivacyPolicy() {
        PageRouter.openWebPage(this,
            strings.StringDecoder.decode("", ""))
    }

    /** Handle successful login */
    private fun onLoginSuccess(loginData: UserInfoEntity?) {
        finish()
        Logger.showResToast(R.string.login_success)
    }

    /** 延迟显示键盘 */
    private fun delayShowKeyboard() {
        // Posting to the input view's queue makes the keyboard request run 100 ms later, after
        // onCreate has returned.
        binding.phoneInput.postDelayed({ showInputKeyboard() }, 100)
    }

    /** 显示输入键盘 */
    private fun showInputKeyboard() {
        KeyboardUtils.showKeyboard(this, binding.phoneInput)
    }

    /** 请求并发送短信验证码 */
    fun requestSmsCode() {
        // Surrounding whitespace is trimmed before validation, so only the inner characters count
        // toward the length.
        val phone = binding.phoneInput.text.trim().toString()

        if (phone.isEmpty()) {
            Logger.showResToast(R.string.hint_input_phone)
            return
        }

        // Only the length is checked, at exactly 11 characters; a 12-character input is rejected
        // here, but the characters themselves are not checked.
        if (phone.length != 11) {
            Logger.showResToast(R.string.phone_format_incorrect)
            return
        }
        viewModel.sendSmsCode(phone)

        // The countdown starts as soon as the request is made, without waiting for smsCodeResult.
        startCountdown()
    }

    /** Start countdown timer for SMS code */
    fun startCountdown() {
        // The coroutine belongs to lifecycleScope, so it is cancelled with the activity. Each call
        // launches a separate loop.
        lifecycleScope.launch {
            var countdown = 60
            while (countdown > 0) {
                // The label shows 60 down to 1, one value per second. After the 60th delay,
                // roughly 60 seconds in, the loop exits and the button is restored.
                binding.sendCodeButton.text = getString(R.string.second, countdown)
                binding.sendCodeButton.isEnabled = false
                delay(1000)
                countdown--
            }

            // Reset button to original state
            binding.sendCodeButton.isEnabled = true
            binding.sendCodeButton.text = getString(R.string.send_sms_code)
        }
    }

    /** 提交登录请求，验证输入并发送登录请求 */
    fun submitLogin() {
        // The checks run in order: checkbox, empty phone, phone length, empty code, code length.
        // The first failure shows its toast and stops the submission.
        if (!binding.checkBox.isChecked) {
            Logger.showResToast(R.string.hint_read_user_agreement)
            return
        }
        val phone = binding.phoneInput.text.trim().toString()
        if (phone.isEmpty()) {
            Logger.showResToast(R.string.hint_input_phone)
            return
        }

        if (phone.length != 11) {
            Logger.showResToast(R.string.phone_format_incorrect)
            return
        }

        val code = binding.codeInput.text.trim().toString()
        if (code.isEmpty()) {
            Logger.showResToast(R.string.hint_input_code)
            return
        }

        // The code must be exactly 4 characters, so a 5-character entry is rejected before any
        // request is sent.
        if (code.length != 4) {
            Logger.showResToast(R.string.code_format_incorrect)
            return
        }
        // Login request
        viewModel.phoneLogin(phone, code)
    }
}
