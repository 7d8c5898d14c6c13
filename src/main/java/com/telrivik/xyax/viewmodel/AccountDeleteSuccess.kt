/*
 * Assigns the given data, including null, to accountDeleteResult's value without checks.
 */
package com.telrivik.xyax.viewmodel

internal fun UserViewModel.handleAccountDeleteSuccess(data: Any?) {
    accountDeleteResult.value = data
}
