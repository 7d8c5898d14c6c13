/*
 * Suspends on the shared Retrofit service's submitResource call, passing the map unchanged.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.network.ApiClient

internal suspend fun submitResourceRequest(map: Map<String, Any?>) =
    ApiClient.retrofit.submitResource(map)
