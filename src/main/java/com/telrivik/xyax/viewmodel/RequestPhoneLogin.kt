/*
 * Sends the given parameter map to phoneLogin on ApiClient's retrofit service and returns its
 * ApiResponse unchanged.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.UserInfoEntity
import com.telrivik.xyax.network.ApiClient

suspend fun requestPhoneLogin(map: Map<String, String>): ApiResponse<UserInfoEntity> {
        val service = ApiClient.retrofit
            return service.phoneLogin(map = map)
    }
