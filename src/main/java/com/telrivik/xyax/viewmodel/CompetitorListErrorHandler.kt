/*
 * Resumes the waiting competitor-list caller with null on any ApiException, the same value an
 * empty response yields.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class CompetitorListErrorHandler(private val continuation: CancellableContinuation<Map<String, String>?>) {
    suspend operator fun invoke(e: ApiException) {
        continuation.resume(null)
    }
}
