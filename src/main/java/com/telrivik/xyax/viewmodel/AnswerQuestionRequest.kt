/*
 * Sends an answer submission through the shared Retrofit service and returns the server's response
 * unchanged.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.network.ApiClient

/**
 * 挂起函数发送答题请求
 */
suspend fun ExerciseViewModel.answerQuestionRequest(params: Map<String, Any?>): ApiResponse<Any> {
    return ApiClient.retrofit.submitAnswer(params)
}
