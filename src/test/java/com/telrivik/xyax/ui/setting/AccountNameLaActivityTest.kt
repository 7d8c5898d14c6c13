/*
 * Checks the two refusals of AccountNameLaActivity's name form: an empty name, and a change made
 * within the thirty-day wait. setUp starts the app, builds the activity and binds
 * NameInputDialogBinding to the content view's first child. Each test then clicks the real confirm
 * button and reads the latest toast.
 */
package com.telrivik.xyax.ui.setting

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import app.binding.NameInputDialogBinding
import com.telrivik.xyax.utils.SubjectPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import res.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountNameLaActivityTest {

    private lateinit var activity: AccountNameLaActivity
    private lateinit var binding: NameInputDialogBinding

    @Before
    fun setUp() {
        startAppUpToItsStop()
        activity = Robolectric.buildActivity(AccountNameLaActivity::class.java).setup().get()
        // The layout's root is the first child of android.R.id.content, and bind maps the
        // binding's views onto it. Binding any other view would fail to find the name field and
        // button.
        binding = NameInputDialogBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    @Test
    fun emptyNameAsksForAName() {
        binding.btnSure.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.please_input_account_name), ShadowToast.getTextOfLatestToast())
        // The activity stays open, so an empty name neither saves nor closes the screen.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun secondChangeWithinThirtyDaysIsRefused() {
        // 29 days ago is 29 × 86,400,000 = 2,505,600,000 ms, one day short of thirty, so the
        // change must be refused. The L keeps the product a Long, since that value is above Int's
        // maximum of 2,147,483,647.
        SubjectPrefs.setNicknameChangeTime(System.currentTimeMillis() - 29L * 24 * 60 * 60 * 1000)
        binding.etName.setText("name")
        binding.btnSure.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.change_time_not_up), ShadowToast.getTextOfLatestToast())
        // One toast in total means the refusal is the only message shown; no success message
        // follows.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
