/*
 * Lets a signed-in user replace their phone number. It shows the current number from UserSession,
 * asks UserViewModel to send an SMS code and locks the send button for a 60-second countdown, then
 * validates the form and asks the view model to change the number. Results come back through the
 * view model's LiveData observers, and a successful change stores the current time in SubjectPrefs
 * and opens the main page. submitChange reads that stored time to refuse another change within 30
 * days.
 */
package com.telrivik.xyax.ui.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PhoneLoginBinding
import res.R
import app.ui.KeyboardUtils
import app.ui.Logger
import app.ui.ViewUtils.setThrottledClick
import app.ui.ViewUtils.setTransformedText
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.utils.SpanTextBuilder
import com.telrivik.xyax.utils.SubjectPrefs
import com.telrivik.xyax.utils.UserSession
import com.telrivik.xyax.viewmodel.UserViewModel
import strings.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangePhoneLaActivity : BaseActivity() {
    companion object {
    }
    /**
     * Assigned first in onCreate; every helper reads it, so none may run before inflation or
     * lateinit throws.
     */
    private lateinit var binding: PhoneLoginBinding

    private val viewModel: UserViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoneLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These run after setContentView because each reads views from binding.
        initPhoneView()
        setupClickListeners()
        observeViewModel()

        binding.tvUserAgreement.setTransformedText { builder ->
            appendAgreementText(builder)
        }
    }

    private fun setupClickListeners() {
        binding.btnSure.setThrottledClick {
            submitChange()
        }

        binding.btnSendCode.setThrottledClick {
            sendSmsCode()
        }
    }

    private fun initPhoneView() {
        // With no user or no phone, the label is formatted with an empty number.
        val currentPhone = UserSession.userInfo?.phone ?: ""
        binding.tvCurrentPhone.text = getString(R.string.current_phone_stub, currentPhone)
        // Posting to the view's queue defers the keyboard until 100 ms after onCreate has
        // returned.
        binding.etPhone.postDelayed({
            showKeyboard()
        }, 100)
    }
    private fun startCountdown() {
        this@ChangePhoneLaActivity.lifecycleScope.launch {
            // Sixty one-second ticks, so the label runs 60 down to 1 and the button is re-enabled
            // after about 60 s; lifecycleScope cancels the loop if the activity is destroyed.
            for (i  in 60 downTo 1){
                binding.btnSendCode.text = getString(R.string.second, i)
                binding.btnSendCode.isEnabled = false
                delay(1000)
            }
            binding.btnSendCode.isEnabled = true
            binding.btnSendCode.text = getString(R.string.send_sms_code)
        }

    }
    private fun sendSmsCode() {
        // Trimming first keeps surrounding spaces out of the length check; only length 11 passes,
        // and the characters themselves are not checked.
        val phone = binding.etPhone.text.trim().toString()
        if (phone.isEmpty()) {
            Logger.showResToast(R.string.hint_input_phone)
            return
        }
        if (phone.length != 11) {
            Logger.showResToast(R.string.phone_format_incorrect)
            return
        }
        viewModel.sendSmsCode(phone)
        // The countdown starts as soon as the request is issued, without waiting for
        // smsCodeResult.
        startCountdown()
    }

    private fun appendAgreementText(builder: SpanTextBuilder ){

        // 非点击文字
        builder.appendText(StringDecoder.decode("", ""))

        // 可点击文字
        builder.appendClickable(StringDecoder.decode("", ""), resources.getColor(R.color.color_c1d8c7)) {
            openUserAgreement()
        }

        // 非点击文字
        builder.appendText(StringDecoder.decode("", ""))

        // 可点击文字
        builder.appendClickable(StringDecoder.decode("", ""), resources.getColor(R.color.color_c1d8c7)) {
            openPrivacyPolicy()
        }

    }

    private fun onChangeSuccess(result: Any?) {
        Logger.showResToast(R.string.change_success)
        // submitChange compares against this timestamp to enforce the 30-day wait.
        SubjectPrefs.setPhoneChangeTime(System.currentTimeMillis())
        PageRouter.openMain(this@ChangePhoneLaActivity)
    }

    private fun openPrivacyPolicy() {
        PageRouter.openWebPage(this@ChangePhoneLaActivity, StringDecoder.decode("", ""))
    }

    private fun openUserAgreement() {
        PageRouter.openWebPage(this@ChangePhoneLaActivity, StringDecoder.decode("", ""))
    }
    private fun showKeyboard() {
       KeyboardUtils.showKeyboard(this@ChangePhoneLaActivity, binding.etPhone)
    }


    private fun observeViewModel() {
        // Observers use this activity as lifecycle owner, so results reach the UI only while it is
        // active.
        viewModel.smsCodeResult.observe(this) {
            showSendCodeSuccess(it)
        }

        viewModel.changePhoneResult.observe(this) {
            onChangeSuccess(it)
        }

    }
    private fun showSendCodeSuccess(result: Any?) {
        Logger.showResToast(R.string.send_sms_code_success)
    }
    /**
     * Checks run in order (agreement box, phone, 4-character code, 30-day wait), and the first
     * failure shows its toast and stops.
     */
    fun submitChange() {
        if (!binding.cb.isChecked) {
            Logger.showResToast(R.string.hint_read_user_agreement)
            return
        }
        val phone = binding.etPhone.text.trim().toString()
        if (phone.isEmpty()) {
            Logger.showResToast(R.string.hint_input_phone)
            return
        }
        if (phone.length != 11) {
            Logger.showResToast(R.string.phone_format_incorrect)
            return
        }

        val code = binding.etCode.text.trim().toString()
        if (code.isEmpty()) {
            Logger.showResToast(R.string.hint_input_code)
            return
        }
        if (code.length != 4) {
            Logger.showResToast(R.string.code_format_incorrect)
            return
        }

        // 距上次修改未满30天时不允许再次修改
        if (SubjectPrefs.getPhoneChangeTime() != 0L) {
            val currentTime = System.currentTimeMillis()
            // 30*24*60*60 is 2,592,000 as an Int; multiplying by 1000L makes the product the Long
            // 2,592,000,000 ms, which would overflow Int.
            if (currentTime - SubjectPrefs.getPhoneChangeTime() < 30 * 24 * 60 * 60 * 1000L) {
                Logger.showResToast(R.string.change_time_not_up)
                return
            }
        }
        viewModel.changePhone(phone, code)
    }


}
