/*
 * Runs API calls in a coroutine and sends each outcome to callbacks collected in a RequestConfig.
 * An errorCode of 0 counts as success. Any other code, and any exception except cancellation,
 * becomes an ApiException that goes through handleError before onError. onFinally runs last on
 * every path. The ViewModel overload ties the job to that ViewModel's scope.
 */
package com.telrivik.xyax.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrivik.xyax.LaApplication
import com.telrivik.xyax.entity.ApiException
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.utils.UserSession
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import res.R
import app.ui.Logger

/**
 * Launches the request configured by [block] in [scope] and dispatches its outcome
 * to the configured success, error and finally callbacks.
 */
fun <T> requestApi(scope: CoroutineScope, block: RequestConfig<T>.() -> Unit): Job {
    return scope.launch {
        val config = RequestConfig<T>()
        // The builder block is applied inside the coroutine, so the config is filled before
        // request is invoked.
        block(config)
        try {
            val response = config.request()
            if (response.errorCode == 0) {
                config.onSuccess?.invoke(response.data)
            } else {
                val exception = ApiException(response.errorCode, response.errorMessage, response.data)
                handleError(exception, config.shouldShowError)
                config.onError?.invoke(exception)
            }
        } catch (e: Exception) {
            // Cancellation is only logged and not reported through onError, so a cancelled scope
            // raises no error message.
            if (e is CancellationException) {
                Logger.ignore(strings.StringDecoder.decode("", ""))
            } else {
                // Failures that are not cancellations, such as transport or parsing errors, carry
                // the localized network-error string as their message.
                val exception = ApiException(msg = LaApplication.instance.getString(R.StringResources.network_error))
                handleError(exception, config.shouldShowError)
                config.onError?.invoke(exception)
            }
        } finally {
            config.onFinally?.invoke()
        }
    }
}

fun <T> requestApi(owner: ViewModel, block: RequestConfig<T>.() -> Unit): Job {
    return requestApi(owner.viewModelScope, block)
}

/**
 * A 400 code ends the current session; otherwise the message is shown unless [shouldShowError] returns false.
 */
suspend fun handleError(exception: ApiException, shouldShowError: (suspend (ApiException) -> Boolean)?) {
    // Code 400 never reaches shouldShowError or the message log. When debug mode is on, it is
    // turned off, the session is cleared and the login page is opened.
    if (exception.code == 400) {
        if (LaApplication.isDebugMode()) {
            LaApplication.updateDebugMode(false)
            UserSession.clear()
            PageRouter.openLogin(LaApplication.instance)
        }
        return
    }
    // With a null predicate, any non-empty message is logged.
    if (shouldShowError != null && !shouldShowError(exception)) return
    if (exception.msg.isNullOrEmpty()) return
    Logger.logObject(exception.msg)
}
