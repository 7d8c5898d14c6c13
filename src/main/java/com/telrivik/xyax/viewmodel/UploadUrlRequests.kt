/*
 * Plugs one upload-URL call into a RequestConfig: invoking the instance sets the request, success
 * and error callbacks, and passes each outcome to handlers built around the same continuation.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.network.RequestConfig
import com.telrivik.xyax.entity.UploadUrlEntity
import kotlinx.coroutines.CancellableContinuation

/**
 * Per-call handler configuration for the upload-URL request.
 */
class UploadUrlRequests(
    private val params: Map<String, Any?>,
    private val continuation: CancellableContinuation<UploadUrlEntity?>
) : (RequestConfig<UploadUrlEntity>) -> Unit {

    override fun invoke(config: RequestConfig<UploadUrlEntity>) {
        runUploadRequests(config)
    }

    fun runUploadRequests(config: RequestConfig<UploadUrlEntity>) {
        with(config) {
            request = { UploadUrlRequest(params)() }
            // The result is force-unwrapped, so a null success value throws before it reaches
            // UploadUrlSuccess.
            onSuccess = { UploadUrlSuccess(continuation)(it!!) }
            onError = { UploadUrlError(continuation)(it) }
            shouldShowError = { false }
        }
    }
}
