/*
 * Wraps a successful resource-list payload in ApiResult.Success and publishes it on the view
 * model's resourceList, replacing any earlier result or error.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResult
import com.telrivik.xyax.entity.ResourceEntityWrapper

class ResourceListSuccess(private val viewModel: ExerciseViewModel) {
    suspend operator fun invoke(resourceEntityWrapper: ResourceEntityWrapper) {
        viewModel.resourceList.value = ApiResult.Success(resourceEntityWrapper)
    }
}
