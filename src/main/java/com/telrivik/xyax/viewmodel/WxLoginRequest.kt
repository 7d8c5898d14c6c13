/*
 * Passes the string map to ApiClient's Retrofit wxLogin call and returns a response typed with
 * UserInfoEntity.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.UserInfoEntity
import com.telrivik.xyax.network.ApiClient

internal suspend fun wxLoginRequest(map: Map<String, String>): ApiResponse<UserInfoEntity> {
    return ApiClient.retrofit.wxLogin(map)
}
