/*
 * Wraps the ApiException from a failed commit-share call in ApiResult.Error and publishes it
 * through the view model's commitShareResult.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException
import com.telrivik.xyax.entity.ApiResult

internal class CommitShareErrorHandler(private val model: UserViewModel) {
    suspend operator fun invoke(e: ApiException) {
        model.commitShareResult.value = ApiResult.Error(e)
    }
}
