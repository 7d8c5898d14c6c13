/*
 * Records the deleted item's id in deleteResult, storing a null id as well.
 */
package com.telrivik.xyax.viewmodel

/**
 * 处理删除资源请求结果
 */
suspend fun ExerciseViewModel.postDeleteResult(id: Int?) {
    deleteResult.value = id
}
