package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.CorrectRatioEntity
import com.telrivik.xyax.network.ApiClient
import com.telrivik.xyax.network.ServerEndpoints
import kotlin.coroutines.Continuation

// 网络请求构建器
internal class CorrectRatioRequestBuilder(
    private val map: Map<String, Any?>,
    private val continuation: Continuation<List<CorrectRatioEntity>?>
) : (ServerEndpoints<List<CorrectRatioEntity>>) -> Unit {
    override fun invoke(endpoints: ServerEndpoints<List<CorrectRatioEntity>>) {
        endpoints.buildRequest()
    }
    private fun ServerEndpoints<List<CorrectRatioEntity>>.buildRequest() {
        primaryConfig = { ApiClient.retrofit.getCorrectRatio(map) }
        tertiaryClient = { correctRatioSuccess(continuation, it.orEmpty()) }
        secondaryClient = { correctRatioFailure(continuation,it) }
    }
}
