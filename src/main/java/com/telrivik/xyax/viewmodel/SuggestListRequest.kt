/*
 * Fetches the suggestion list through the shared Retrofit service and returns its ApiResponse
 * without any further mapping.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.SuggestEntity
import com.telrivik.xyax.network.ApiClient

internal class SuggestListRequest {
    suspend operator fun invoke(): ApiResponse<List<SuggestEntity>> =
        ApiClient.retrofit.getSuggestList()
}
