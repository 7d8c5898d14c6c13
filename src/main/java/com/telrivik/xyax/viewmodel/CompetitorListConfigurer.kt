package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.network.ServerEndpoints
import kotlinx.coroutines.CancellableContinuation

class CompetitorListConfigurer(
    private val map: Map<String, Any>,
    private val continuation: CancellableContinuation<Map<String, String>?>,
) : (ServerEndpoints<String>) -> Unit {
    override fun invoke(ols: ServerEndpoints<String>) {
        ols.primaryConfig = CompetitorListRequest(map)::invoke
        ols.tertiaryClient = CompetitorListDecoder(continuation)::invoke
        ols.secondaryClient = CompetitorListErrorHandler(continuation)::invoke
        ols.primaryClient = CompetitorListErrorFallback()::invoke
    }
}
