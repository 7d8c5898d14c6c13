/*
 * Hands the fetched exam rule list back to the suspended caller by resuming its continuation with
 * that list.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ExamRuleEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal fun suspendGetExamRulesResult(
    list: List<ExamRuleEntity>,
    continuation: Continuation<List<ExamRuleEntity>?>,
) {
    continuation.resume(list)
}
