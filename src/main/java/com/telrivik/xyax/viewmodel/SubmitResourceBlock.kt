/*
 * Wires a request config so that the submit call resumes the waiting coroutine with true on
 * success and false on any error.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException
import com.telrivik.xyax.network.RequestConfig
import kotlin.coroutines.Continuation

// Configures the submit request and resumes the caller with whether it succeeded.
internal class SubmitResourceBlock(
    val map: Map<String, Any?>,
    val continuation: Continuation<Boolean?>,
) :
    Function1<RequestConfig<Any?>, Unit> {
    override fun invoke(config: RequestConfig<Any?>) {
        // The lambda is stored here rather than run, and it captures map for when the config
        // invokes it.
        config.request = { submitResourceRequest(map) }
        config.onSuccess = { submitResourceSuccess(continuation) }
        config.onError = { it: ApiException -> submitResourceFailure(it, continuation) }
        // submitResourceFallback returns false for every exception, so this lambda always yields
        // false.
        config.shouldShowError = { it: ApiException ->
            submitResourceFallback(it) == true
        }
    }
}
