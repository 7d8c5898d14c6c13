/*
 * Awaits the accountDelete call on ApiClient.retrofit and returns its ApiResponse without checking
 * it.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.network.ApiClient

internal suspend fun UserViewModel.accountDeleteRequest(): ApiResponse<Any?> {
    val apiService = ApiClient.retrofit
    return apiService.accountDelete()
}
