/*
 * Checks that MineFragment's header shows the please_login text as the user name when no user is
 * logged in.
 */
package com.telrivik.xyax.ui.mine

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.binding.MineBinding
import com.telrivik.xyax.utils.UserSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import res.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineFragmentTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    @Test
    fun loggedOutHeaderAsksToLogIn() {
        // The session is cleared before the fragment is built, so a session left by another test
        // cannot change the header.
        UserSession.clear()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = MineBinding.bind(fragment.requireView())
        assertEquals(activity.getString(R.string.please_login), binding.tvUserName.text.toString())
    }
}
