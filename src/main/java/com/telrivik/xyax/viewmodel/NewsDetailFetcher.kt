/*
 * Calls the news-detail endpoint of the Retrofit service from ApiClient with the given query map
 * and returns its response unchanged.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.NewsDetailEntity
import com.telrivik.xyax.network.ApiClient

internal suspend fun fetchNewsDetail(map: Map<String, Any?>): ApiResponse<NewsDetailEntity> {
    val service = ApiClient.retrofit
    return service.getNewsDetail(map)
}
