/*
 * Ends a suspended correct-ratio request on error by resuming its continuation with null, so the
 * exception never reaches the caller.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException
import com.telrivik.xyax.entity.CorrectRatioEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal fun correctRatioFailure(continuation: Continuation<List<CorrectRatioEntity>?>,e: ApiException) {
    continuation.resume(null)
}
