/*
 * Calls the news-list endpoint of the Retrofit service from ApiClient with the query map and
 * returns its response unchanged.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.NewsEntityWrapper
import com.telrivik.xyax.network.ApiClient

internal suspend fun fetchNewsList(map: Map<String, Any?>): ApiResponse<NewsEntityWrapper> {
    val service = ApiClient.retrofit
    return service.getNewsList(map)
}
