/*
 * Requests the resource list through ApiClient's Retrofit service, passing the map given at
 * construction unchanged and returning the ApiResponse as is.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.ResourceEntityWrapper
import com.telrivik.xyax.network.ApiClient

class ResourceListRequest(private val map: Map<String, Any?>) {
    suspend operator fun invoke(): ApiResponse<ResourceEntityWrapper> =
        ApiClient.retrofit.getResourceList(map)
}
