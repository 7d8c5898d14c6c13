/*
 * Configures a request that uploads the body and resumes a suspended coroutine with true on
 * success or false on error.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.network.ApiClient
import com.telrivik.xyax.network.RequestConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.RequestBody
import okhttp3.ResponseBody

// Uploads the body to the given url and resumes the continuation with whether it succeeded.
class UploadFileBlock(
    private val url: String,
    private val requestBody: RequestBody,
    private val continuation: CancellableContinuation<Boolean>,
): (RequestConfig<ResponseBody>) -> Unit {
    override fun invoke(config: RequestConfig<ResponseBody>) {
        // The upload returns a bare ResponseBody, so it is wrapped in an ApiResponse with
        // errorCode 0.
        config.request = {
            val service = ApiClient.retrofit
            val resp: ResponseBody = service.uploadFile(url, requestBody)
            ApiResponse(
                errorCode = 0,
                data = resp
            )
        }
        // A continuation may be resumed only once, so exactly one of these two callbacks should
        // run.
        config.onSuccess = {
            continuation.resume(true)
        }
        config.onError = {
            continuation.resume(false)
        }
        // Failures are shown to no one and reach the caller only as false.
        config.shouldShowError = {
            false
        }
    }
}
