/*
 * Takes no response data and always sets commitShareResult to a new ApiResult.Success().
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiResult

/**
 * 处理提交分享成功
 */
internal fun UserViewModel.handleCommitShareSuccess() {
    commitShareResult.value = ApiResult.Success()
}
