/*
 * Fetches user info through the shared Retrofit service and returns the ApiResponse as is.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.UserInfoEntity
import com.telrivik.xyax.network.ApiClient

internal class UserInfoRequest {
    suspend operator fun invoke(): ApiResponse<UserInfoEntity> =
        ApiClient.retrofit.getUserInfo()
}
