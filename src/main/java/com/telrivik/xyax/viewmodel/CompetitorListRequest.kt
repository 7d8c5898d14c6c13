/*
 * Calls the Retrofit service's getCompetitorList with the caller's map and returns a string-bodied
 * ApiResponse.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.network.ApiClient

internal class CompetitorListRequest(private val map: Map<String, Any>) {
    suspend operator fun invoke(): ApiResponse<String> =
        ApiClient.retrofit.getCompetitorList(map)
}
