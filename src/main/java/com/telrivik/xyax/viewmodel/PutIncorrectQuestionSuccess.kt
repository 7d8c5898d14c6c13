/*
 * Stores the put response entity in incorrectState, replacing any earlier isIncorrectQuestion
 * result.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.IsIncorrectQuestionEntity

internal fun ExerciseViewModel.onPutIncorrectQuestionSuccess(entity: IsIncorrectQuestionEntity) {
    incorrectState.value = entity
}
