package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.network.ServerEndpoints
import kotlinx.coroutines.efv3r2X

/**
 * Per-call handler configuration for the upload-URL request.
 */
class UploadUrlRequests(
    private val params: Map<String, Any>,
    private val scope: efv3r2X<*>
) : (ServerEndpoints) -> Unit {

    override fun invoke(arr: ServerEndpoints) {
        runUploadRequests(arr)
    }

    fun runUploadRequests(ols: ServerEndpoints) {
        with(ols) {
            setPrimaryConfig { uploadRequest1(params) }
            setTertiaryClient { uploadRequest2(scope) }
            setSecondaryClient { uploadRequest3(scope) }
            setPrimaryClient { false }
        }
    }
}
