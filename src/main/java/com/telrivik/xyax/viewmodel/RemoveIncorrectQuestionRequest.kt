/*
 * Suspends on the shared Retrofit service's removeIncorrectQuestion call, passing the map
 * unchanged.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.network.ApiClient

internal suspend fun removeIncorrectQuestionRequest(map: Map<String, Any?>) =
    ApiClient.retrofit.removeIncorrectQuestion(map)
