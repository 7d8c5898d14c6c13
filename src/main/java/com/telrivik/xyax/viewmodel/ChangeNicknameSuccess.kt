/*
 * Stores the nickname passed in by the caller, not any response data, in nicknameResult.
 */
package com.telrivik.xyax.viewmodel

/**
 * 处理修改昵称成功，保存新昵称
 */
internal fun UserViewModel.handleChangeNicknameSuccess(nickname: String) {
    nicknameResult.value = nickname
}
