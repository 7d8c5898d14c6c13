/*
 * Sends the caller's parameter map through putIncorrectQuestion and returns a response typed the
 * same as the isIncorrectQuestion one.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.IsIncorrectQuestionEntity
import com.telrivik.xyax.network.ApiClient

suspend fun requestPutIncorrectQuestion(
    map: Map<String, Any?>
): ApiResponse<IsIncorrectQuestionEntity> {
    return ApiClient.retrofit.putIncorrectQuestion(map)
}
