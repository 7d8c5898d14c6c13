package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.CorrectRatioEntity

/**
 * 科目个自的正确率请求结果，不做处理
 */
suspend fun ExerciseViewModel.postCorrectRatio(list: List<CorrectRatioEntity>?) {
}
