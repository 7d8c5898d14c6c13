/*
 * Resumes the suspended submit caller with false when the request fails; the exception itself is
 * not used.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal fun submitResourceFailure(e: ApiException, continuation: Continuation<Boolean?>) {
    continuation.resume(false)
}
