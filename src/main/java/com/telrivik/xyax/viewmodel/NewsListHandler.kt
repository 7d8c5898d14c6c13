/*
 * Posts the news list wrapped in ApiResult.Success, not as the raw wrapper.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResult
import com.telrivik.xyax.entity.NewsEntityWrapper

internal fun ExerciseViewModel.handleNewsList(wrapper: NewsEntityWrapper) {
    newsList.postValue(ApiResult.Success(wrapper))
}
