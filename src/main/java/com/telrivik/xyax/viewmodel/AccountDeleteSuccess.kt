package com.telrivik.xyax.viewmodel

private fun UserViewModel.handleAccountDeleteSuccess(data: Any?) {
    _deleteResult.value = data
}
