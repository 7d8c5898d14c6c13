/*
 * Sends the string-only params map to changeNickname on ApiClient.retrofit and returns its
 * ApiResponse without checking success or failure.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.network.ApiClient

/**
 * 发起修改昵称请求（suspend函数）
 */
internal suspend fun UserViewModel.changeNicknameRequest(params: Map<String, String>): ApiResponse<Any?> {
    val apiService = ApiClient.retrofit
    return apiService.changeNickname(params)
}
