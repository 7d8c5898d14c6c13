/*
 * Stores the category list from a successful categories response on the view model; a null wrapper
 * sets resourceCategory to null.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ResourceTitleWrapperEntity

class ResourceCategoriesSuccess(private val viewModel: ExerciseViewModel) {
    suspend operator fun invoke(resourceTitleWrapperEntity: ResourceTitleWrapperEntity?) {
        viewModel.resourceCategory.value = resourceTitleWrapperEntity?.list
    }
}
