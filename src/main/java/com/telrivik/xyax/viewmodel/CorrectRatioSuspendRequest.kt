/*
 * Makes the same getCorrectRatio call as correctRatioRequest; with no try/catch here, any
 * exception the call throws reaches the caller.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.CorrectRatioEntity
import com.telrivik.xyax.network.ApiClient

/**
 * 挂起函数获取科目个自的正确率
 */
suspend fun ExerciseViewModel.correctRatioSuspendRequest(paramArgs: Map<String, Int>): ApiResponse<List<CorrectRatioEntity>> {
    return ApiClient.retrofit.getCorrectRatio(paramArgs)
}
