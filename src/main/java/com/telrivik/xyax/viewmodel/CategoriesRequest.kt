/*
 * Fetches subject categories and returns the raw ApiResponse, so unwrapping it and handling any
 * thrown exception are left to the caller.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.SubjectEntity
import com.telrivik.xyax.network.ApiClient

/**
 * 获取题目分类
 */
suspend fun ExerciseViewModel.categoriesRequest(): ApiResponse<List<SubjectEntity>> {
    return ApiClient.retrofit.getCategories()
}
