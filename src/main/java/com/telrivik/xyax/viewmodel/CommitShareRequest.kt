/*
 * Sends the params map, whose values may be of any type, to commitShare on ApiClient.retrofit and
 * returns its ApiResponse without checking it.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.network.ApiClient

/**
 * 发起提交分享请求（suspend函数）
 */
internal suspend fun UserViewModel.commitShareRequest(params: Map<String, Any>): ApiResponse<Any?> {
    val apiService = ApiClient.retrofit
    return apiService.commitShare(params)
}
