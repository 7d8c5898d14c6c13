/*
 * Stores the category list in categories as given, including null.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.SubjectEntity

/**
 * 处理获取题目分类请求结果
 */
suspend fun ExerciseViewModel.postCategories(list: List<SubjectEntity>?) {
    categories.value = list
}
