/*
 * Publishes a failed news-list request's exception as an ApiResult.Error on the view model's
 * newsList.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException
import com.telrivik.xyax.entity.ApiResult

class NewsListError(private val viewModel: ExerciseViewModel) {
    suspend operator fun invoke(e: ApiException) {
        viewModel.newsList.value = ApiResult.Error(e)
    }
}
