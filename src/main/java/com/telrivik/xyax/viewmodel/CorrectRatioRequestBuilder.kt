/*
 * Fills a request config for the correct-ratio call and sends its outcome to the success or
 * failure handler, and both of them resume the same continuation.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.CorrectRatioEntity
import com.telrivik.xyax.network.ApiClient
import com.telrivik.xyax.network.RequestConfig
import kotlin.coroutines.Continuation

// 网络请求构建器
internal class CorrectRatioRequestBuilder(
    private val map: Map<String, Any?>,
    private val continuation: Continuation<List<CorrectRatioEntity>?>
) : (RequestConfig<List<CorrectRatioEntity>>) -> Unit {
    override fun invoke(config: RequestConfig<List<CorrectRatioEntity>>) {
        config.buildRequest()
    }
    private fun RequestConfig<List<CorrectRatioEntity>>.buildRequest() {
        request = { ApiClient.retrofit.getCorrectRatio(map) }
        // orEmpty turns a null body into an empty list, so a null result for the caller only means
        // failure.
        onSuccess = { correctRatioSuccess(continuation, it.orEmpty()) }
        onError = { correctRatioFailure(continuation,it) }
    }
}
