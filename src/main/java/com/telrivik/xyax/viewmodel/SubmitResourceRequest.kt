package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.network.ApiClient

internal suspend fun submitResourceRequest(map: Map<String, Any?>) =
    ApiClient.getRetrofit().submitResource(map)
