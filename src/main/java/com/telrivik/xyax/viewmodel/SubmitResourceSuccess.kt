/*
 * Resumes the suspended submit caller with true once the request succeeds.
 */
package com.telrivik.xyax.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal fun submitResourceSuccess(continuation: Continuation<Boolean?>) {
    continuation.resume(true)
}
