/*
 * Calls tokenRefresh on ApiClient's retrofit service with no arguments and returns its ApiResponse
 * as received.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.RefreshTokenEntity
import com.telrivik.xyax.network.ApiClient

suspend fun requestRefreshToken(): ApiResponse<RefreshTokenEntity> {
        val service = ApiClient.retrofit
            return service.tokenRefresh()
    }
