/*
 * Wires a competitor-list request into a RequestConfig, so that both success and failure resume
 * one suspended caller, with a decoded map or with null.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.network.RequestConfig
import kotlinx.coroutines.CancellableContinuation

class CompetitorListConfigurer(
    private val map: Map<String, Any>,
    private val continuation: CancellableContinuation<Map<String, String>?>,
) : (RequestConfig<String>) -> Unit {
    /**
     * The decoder and the error handler share the same continuation, and shouldShowError gets a
     * callback that always returns false.
     */
    override fun invoke(config: RequestConfig<String>) {
        config.request = CompetitorListRequest(map)::invoke
        config.onSuccess = CompetitorListDecoder(continuation)::invoke
        config.onError = CompetitorListErrorHandler(continuation)::invoke
        config.shouldShowError = CompetitorListErrorFallback()::invoke
    }
}
