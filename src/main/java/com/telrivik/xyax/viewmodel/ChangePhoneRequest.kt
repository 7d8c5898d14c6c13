/*
 * Passes the string-only params map to changePhone on ApiClient.retrofit and returns the
 * ApiResponse as-is, with no success or failure check here.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.network.ApiClient

/**
 * 发起修改手机号请求（suspend函数）
 */
internal suspend fun UserViewModel.changePhoneRequest(params: Map<String, String>): ApiResponse<Any?> {
    val apiService = ApiClient.retrofit
    return apiService.changePhone(params)
}
