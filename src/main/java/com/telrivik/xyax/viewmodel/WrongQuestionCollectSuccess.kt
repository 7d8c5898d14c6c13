/*
 * Wraps the loaded collection in ApiResult.Success in wrongQuestions, the same field the error
 * handler writes.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResult
import com.telrivik.xyax.entity.WrongQuestionCollectWrapper

internal fun ExerciseViewModel.onWrongQuestionCollectSuccess(wrapper: WrongQuestionCollectWrapper) {
    wrongQuestions.value = ApiResult.Success(wrapper)
}
