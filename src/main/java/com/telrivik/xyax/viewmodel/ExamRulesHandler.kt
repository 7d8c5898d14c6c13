/*
 * Publishes exam rules via postValue, which can be called from background threads.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ExamRuleEntity

internal fun ExerciseViewModel.handleExamRules(list: List<ExamRuleEntity>) {
    examRules.postValue(list)
}
