package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResult

/**
 * 处理提交分享成功
 */
private fun UserViewModel.handleCommitShareSuccess() {
    _nicknameResult.value = ApiResult.Success()
}
