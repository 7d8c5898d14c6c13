/*
 * Checks UserViewModel's phone login two ways. A failed request leaves phoneLoginResult null and
 * shows the network_error toast. handlePhoneLogin with a user sets phoneLoginResult and saves the
 * user in UserSession, which then reports logged in.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.os.Looper
import com.telrivik.xyax.entity.UserInfoEntity
import com.telrivik.xyax.utils.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import res.R

// LaApplication's start stops at a hidden string after it sets its instance, which requests use.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserViewModelTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    @Test
    fun phoneLoginStopsAtTheHiddenBaseUrl() {
        val viewModel = UserViewModel()
        viewModel.phoneLogin("13800000000", "1234")
        shadowOf(Looper.getMainLooper()).idle()

        // On failure nothing is set on the result; the error shows only as a toast.
        assertNull(viewModel.phoneLoginResult.value)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.StringResources.network_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loginSuccessStoresTokenAndUser() = runBlocking {
        val viewModel = UserViewModel()
        val user = UserInfoEntity(id = 1, token = "token")
        viewModel.handlePhoneLogin(user)

        assertEquals(user, viewModel.phoneLoginResult.value)
        assertEquals(user, UserSession.userInfo)
        // isLoggedIn is true although the test never set UserSession.token directly, so storing
        // the user also makes its token count.
        assertTrue(UserSession.isLoggedIn)
    }
}
