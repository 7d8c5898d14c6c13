/*
 * Handles a successful incorrect-question response by storing the entity in incorrectState.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.IsIncorrectQuestionEntity

internal fun ExerciseViewModel.onIsIncorrectQuestionSuccess(entity: IsIncorrectQuestionEntity) {
    incorrectState.value = entity
}
