/*
 * Runs requestApi blocks inside runBlocking and appends each callback's value to outcome in call
 * order. This shows how a response's errorCode routes it: 0 goes to onSuccess with its data, 5
 * goes to onError as an ApiException carrying the code and message, and onFinally follows in both
 * cases. A 400 also ends UserSession, and a last test sends a request through
 * ApiClient.loggingClient.
 */
package com.telrivik.xyax.network

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import com.telrivik.xyax.entity.ApiException
import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.utils.UserSession
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// LaApplication's start stops at a hidden string after it sets its instance, which requests use.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestApiTest {

    /**
     * Shared by all callbacks of a run, so a test that runs twice clears it between the runs.
     */
    private val outcome = mutableListOf<Any?>()

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    /**
     * join waits for the job that requestApi returns, so outcome holds every callback's value by
     * the time run returns.
     */
    private fun <T> run(request: suspend () -> ApiResponse<T>) = runBlocking {
        requestApi<T>(this) {
            this.request = request
            onSuccess = { outcome += it }
            onError = { outcome += it }
            shouldShowError = { false }
            onFinally = { outcome += "finally" }
        }.join()
    }

    @Test
    fun successGoesToSuccessAndAnErrorCodeToError() {
        run { ApiResponse(errorCode = 0, data = "data") }
        assertEquals(listOf("data", "finally"), outcome)

        outcome.clear()
        run { ApiResponse<String>(errorMessage = "message", errorCode = 5) }
        val error = outcome[0] as ApiException
        assertEquals(5, error.code)
        assertEquals("message", error.msg)
        assertEquals("finally", outcome[1])
    }

    @Test
    fun code400EndsTheSession() {
        UserSession.token = "token"
        // The token is set first, so the check tells whether a 400 response ends a session that
        // had a token.
        run { ApiResponse<Any>(errorCode = 400) }
        assertFalse(UserSession.isLoggedIn)
    }

    @Test
    fun requestsOnTheClientStopAtTheHiddenHeaderNames() {
        // the client's header names are hidden: its first interceptor refuses the request
        val request = Request.Builder().url("http://localhost/").build()
        assertThrows(IllegalArgumentException::class.java) {
            // The call fails inside the client before any network traffic, so no server is needed
            // at localhost.
            ApiClient.loggingClient.newCall(request).execute()
        }
    }
}
