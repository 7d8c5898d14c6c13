package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.network.ServerEndpoints
import kotlinx.coroutines.CancellableContinuation

class CompetitorListConfigurer(
    private val map: Map<String, Any>,
    private val continuation: CancellableContinuation<Map<String, String>?>,
) : (ServerEndpoints) -> Unit {
    override fun invoke(ols: ServerEndpoints) {
        ols.setPrimaryConfig(CompetitorListRequest(map)::invoke)
        ols.setTertiaryClient(CompetitorListDecoder(continuation)::invoke)
        ols.setSecondaryClient(CompetitorListErrorHandler(continuation)::invoke)
        ols.setPrimaryClient(CompetitorListErrorFallback()::invoke)
    }
}
