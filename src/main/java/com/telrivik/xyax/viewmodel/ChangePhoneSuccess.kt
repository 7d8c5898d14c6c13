package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.utils.UserSession

/**
 * 处理修改手机号成功，清除用户数据
 */
private fun UserViewModel.handleChangePhoneSuccess(data: Any?) {
    if (data != null) {
        _accountDeleteResult.value = data
        UserSession.clear()
    }
}
