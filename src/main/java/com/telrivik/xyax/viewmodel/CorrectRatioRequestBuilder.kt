package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.CorrectRatioEntity
import com.telrivik.xyax.network.ServerEndpoints
import kotlin.coroutines.Continuation

// 网络请求构建器
internal class CorrectRatioRequestBuilder(
    private val map: Map<String, Any>,
    private val continuation: Continuation<List<CorrectRatioEntity>?>
) : (ServerEndpoints) -> Unit {
    override fun invoke(endpoints: ServerEndpoints) {
        endpoints.buildRequest()
    }
    private fun ServerEndpoints.buildRequest() {
        setPrimaryConfig { loadCorrectRatio(map) }
        setTertiaryClient{ correctRatioSuccess(continuation,it) }
        setSecondaryClient{ correctRatioFailure(continuation,it) }
    }
}
