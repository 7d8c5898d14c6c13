/*
 * Passes the string map to ApiClient's Retrofit sendSmsCode call and returns the untyped response.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.network.ApiClient

internal suspend fun sendSmsCodeRequest(map: Map<String, String>): ApiResponse<Any> {
    return ApiClient.retrofit.sendSmsCode(map)
}
