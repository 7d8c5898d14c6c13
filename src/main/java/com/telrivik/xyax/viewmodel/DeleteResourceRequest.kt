/*
 * Asks the server to delete a resource; as a top-level function, it needs no ExerciseViewModel
 * receiver.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.network.ApiClient

/**
 * 删除资源
 */
suspend fun deleteResourceRequest(paramArgs: Map<String, Any?>): ApiResponse<Any> {
    return ApiClient.retrofit.deleteResource(paramArgs)
}
