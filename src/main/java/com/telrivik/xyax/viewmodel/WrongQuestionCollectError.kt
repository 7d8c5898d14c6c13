/*
 * Publishes a failed wrong-question collection request to wrongQuestions as ApiResult.Error
 * wrapping the exception.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException
import com.telrivik.xyax.entity.ApiResult

internal fun ExerciseViewModel.onWrongQuestionCollectError(e: ApiException) {
    wrongQuestions.value = ApiResult.Error(e)
}
