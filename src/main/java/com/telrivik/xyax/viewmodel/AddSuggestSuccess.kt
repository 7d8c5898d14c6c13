/*
 * Assigns the given data, including null, to addSuggestResult's value without checks.
 */
package com.telrivik.xyax.viewmodel

internal fun UserViewModel.handleAddSuggestSuccess(data: Any?) {
    addSuggestResult.value = data
}
