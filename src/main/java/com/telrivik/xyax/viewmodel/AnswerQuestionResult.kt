/*
 * Publishes whether the submitted answer was correct through answerResult, without suspending.
 */
package com.telrivik.xyax.viewmodel

/**
 * 处理答题请求结果
 */
suspend fun ExerciseViewModel.postAnswerResult(isCorrect: Boolean) {
    answerResult.value = isCorrect
}
