/*
 * Checks the input rules of PhoneLoginLaActivity. Each test fills the phone, code, and agreement
 * fields through LoginBinding, clicks send-code or login, and expects exactly one toast naming the
 * rule that was broken. The activity is rebuilt before each test, so field contents do not carry
 * over.
 */
package com.telrivik.xyax.ui.login

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import app.binding.LoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import res.R

// LaApplication's start stops at a hidden string after it sets its instance, which the toasts use.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneLoginLaActivityTest {

    private lateinit var activity: PhoneLoginLaActivity
    private lateinit var binding: LoginBinding

    @Before
    fun setUp() {
        startAppUpToItsStop()
        activity = Robolectric.buildActivity(PhoneLoginLaActivity::class.java).setup().get()
        // The content view's first child is the layout root that LoginBinding binds to.
        binding = LoginBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    /**
     * Drains the main looper so posted toasts appear, then requires exactly one toast with the
     * given text. A count of one rules out any further toast from the same click.
     */
    private fun assertOnlyToast(resId: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(activity.getString(resId), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sendCodeWithEmptyPhoneAsksForThePhoneAndSendsNothing() {
        binding.sendCodeButton.performClick()

        assertOnlyToast(R.string.hint_input_phone)
        assertTrue(binding.sendCodeButton.isEnabled)
    }

    @Test
    fun sendCodeWithTenDigitsSaysThePhoneIsWrongAndSendsNothing() {
        // Ten digits, one fewer than the eleven-digit number the login tests use, so the format
        // check rejects it.
        binding.phoneInput.setText("1380000000")
        binding.sendCodeButton.performClick()

        assertOnlyToast(R.string.phone_format_incorrect)
        assertTrue(binding.sendCodeButton.isEnabled)
    }

    @Test
    fun loginWithoutAgreementAsksToAgreeAndSendsNothing() {
        // Phone and four-digit code pass their checks here, which leaves the unticked checkBox as
        // the rule that fails.
        binding.phoneInput.setText("13800000000")
        binding.codeInput.setText("1234")
        binding.loginButton.performClick()

        assertOnlyToast(R.string.hint_read_user_agreement)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun loginWithThreeDigitCodeSaysTheCodeIsWrongAndSendsNothing() {
        binding.checkBox.isChecked = true
        binding.phoneInput.setText("13800000000")
        // With the box ticked and a valid phone, only the three-digit code fails. The activity
        // must stay open, so no login went through.
        binding.codeInput.setText("123")
        binding.loginButton.performClick()

        assertOnlyToast(R.string.code_format_incorrect)
        assertFalse(activity.isFinishing)
    }
}
