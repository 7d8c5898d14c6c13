/*
 * Sends the caller's parameter map to the isIncorrectQuestion API call and returns its wrapped
 * response unchanged.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.IsIncorrectQuestionEntity
import com.telrivik.xyax.network.ApiClient

suspend fun requestIsIncorrectQuestion(
    map: Map<String, Any?>
): ApiResponse<IsIncorrectQuestionEntity> {
    return ApiClient.retrofit.isIncorrectQuestion(map)
}
