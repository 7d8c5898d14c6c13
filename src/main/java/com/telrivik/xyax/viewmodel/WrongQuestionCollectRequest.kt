/*
 * Passes the caller's parameter map to getWrongQuestionCollectList and returns the wrapped
 * collection response as received.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.WrongQuestionCollectWrapper
import com.telrivik.xyax.network.ApiClient

suspend fun requestWrongQuestionCollect(
    map: Map<String, Any?>
): ApiResponse<WrongQuestionCollectWrapper> {
    return ApiClient.retrofit.getWrongQuestionCollectList(map)
}
