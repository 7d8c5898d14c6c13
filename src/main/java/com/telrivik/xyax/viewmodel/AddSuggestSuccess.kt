package com.telrivik.xyax.viewmodel

private fun UserViewModel.handleAddSuggestSuccess(data: Any?) {
    _wxLoginResult.value = data
}
