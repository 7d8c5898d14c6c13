/*
 * Publishes a failed resource-list request's exception as an ApiResult.Error on the view model's
 * resourceList.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException
import com.telrivik.xyax.entity.ApiResult

class ResourceListError(private val viewModel: ExerciseViewModel) {
    suspend operator fun invoke(e: ApiException) {
        viewModel.resourceList.value = ApiResult.Error(e)
    }
}
