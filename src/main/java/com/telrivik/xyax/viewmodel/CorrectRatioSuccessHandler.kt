/*
 * Resumes the suspended correct-ratio caller with the fetched list, which is never null on this
 * path.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.CorrectRatioEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// 正确率回调
internal fun correctRatioSuccess(
    continuation: Continuation<List<CorrectRatioEntity>?>,
    list: List<CorrectRatioEntity>
) {
    continuation.resume(list)
}
