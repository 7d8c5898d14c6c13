/*
 * Fetches resource categories through ApiClient's Retrofit service and returns the ApiResponse as
 * is, without unwrapping it or catching errors.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.ResourceTitleWrapperEntity
import com.telrivik.xyax.network.ApiClient

class ResourceCategoriesRequest {
    suspend operator fun invoke(): ApiResponse<ResourceTitleWrapperEntity> {
        return ApiClient.retrofit.getResourceCategories()
    }
}
