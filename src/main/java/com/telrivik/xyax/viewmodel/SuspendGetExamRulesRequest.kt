/*
 * Suspends on the shared Retrofit service's getExamRules call, passing the integer-valued map
 * unchanged.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.network.ApiClient

internal suspend fun suspendGetExamRulesRequest(map: Map<String, Int>) =
    ApiClient.retrofit.getExamRules(map)
