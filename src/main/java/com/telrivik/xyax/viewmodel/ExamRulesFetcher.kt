/*
 * Calls the exam-rules endpoint of the Retrofit service from ApiClient with the given query map
 * and returns its response unchanged.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.ExamRuleEntity
import com.telrivik.xyax.network.ApiClient

internal suspend fun fetchExamRules(map: Map<String, Any?>): ApiResponse<List<ExamRuleEntity>> {
    val service = ApiClient.retrofit
    return service.getExamRules(map)
}
