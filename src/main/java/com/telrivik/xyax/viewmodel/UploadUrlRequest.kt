/*
 * Requests an upload URL through ApiClient's Retrofit service, passing the map given at
 * construction unchanged and returning the ApiResponse as is.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.UploadUrlEntity
import com.telrivik.xyax.network.ApiClient

class UploadUrlRequest(private val map: Map<String, Any?>) {
    suspend operator fun invoke(): ApiResponse<UploadUrlEntity> =
        ApiClient.retrofit.getUploadUrl(map)
}
