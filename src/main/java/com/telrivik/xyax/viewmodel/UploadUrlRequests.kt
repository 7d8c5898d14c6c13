package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.network.ServerEndpoints
import com.telrivik.xyax.entity.UploadUrlEntity
import kotlinx.coroutines.CancellableContinuation

/**
 * Per-call handler configuration for the upload-URL request.
 */
class UploadUrlRequests(
    private val params: Map<String, Any?>,
    private val scope: CancellableContinuation<UploadUrlEntity?>
) : (ServerEndpoints<UploadUrlEntity>) -> Unit {

    override fun invoke(arr: ServerEndpoints<UploadUrlEntity>) {
        runUploadRequests(arr)
    }

    fun runUploadRequests(ols: ServerEndpoints<UploadUrlEntity>) {
        with(ols) {
            primaryConfig = { UploadUrlRequest(params)() }
            tertiaryClient = { UploadUrlSuccess(scope)(it!!) }
            secondaryClient = { UploadUrlError(scope)(it) }
            primaryClient = { false }
        }
    }
}
