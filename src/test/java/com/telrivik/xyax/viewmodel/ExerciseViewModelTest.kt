/*
 * Checks that a failed news-list request from ExerciseViewModel reaches newsList as an
 * ApiResult.Error whose message is the app's network_error string. The test drains the main
 * looper, so the request's queued work finishes before newsList is read.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.os.Looper
import com.telrivik.xyax.entity.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import res.R

// LaApplication's start stops at a hidden string after it sets its instance, which requests use.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseViewModelTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    @Test
    fun aNewsListRequestStoppedAtTheHiddenBaseUrlReachesTheListAsAnError() {
        val viewModel = ExerciseViewModel()
        viewModel.requestNewsList(1)
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails the test if the value is a Success or null.
        val result = viewModel.newsList.value as ApiResult.Error
        val app = RuntimeEnvironment.getApplication()
        // The message is read from the error's exception.msg, compared against the string resource
        // as this application resolves it.
        assertEquals(app.getString(R.StringResources.network_error), result.exception.msg)
    }
}
