/*
 * Calls getWxToken on ApiClient's retrofit service with the map and puts the result in an
 * ApiResponse whose errorCode is always 0.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.WxTokenEntity
import com.telrivik.xyax.network.ApiClient

suspend fun requestWxToken(map: Map<String, String>): ApiResponse<WxTokenEntity> {
        val service = ApiClient.retrofit
            val data = service.getWxToken(map)
            return ApiResponse(data = data , errorCode = 0) // 包装为ApiResponse
    }
