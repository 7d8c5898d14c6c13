/*
 * Hosts PublishSuggestFragment in a plain FragmentActivity and checks that submitting with no
 * feedback text shows the input_suggest toast.
 */
package com.telrivik.xyax.ui.suggest

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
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
class PublishSuggestFragmentTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    // SuggestLaActivity's title bar stops at a hidden string (the status-bar dimen name), so the form runs in a plain host.
    @Test
    fun publishingEmptyFeedbackShowsItsMessage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val form = PublishSuggestFragment()
        // commitNow, followed by idling the looper, makes sure the fragment's view and binding
        // exist before the button is clicked.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, form).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Nothing has been typed, so the click takes the empty-feedback path.
        form.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.input_suggest), ShadowToast.getTextOfLatestToast())
    }
}
