/*
 * Reacts only to non-null data, storing it in changePhoneResult and then clearing UserSession.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.utils.UserSession

/**
 * 处理修改手机号成功，清除用户数据
 */
internal fun UserViewModel.handleChangePhoneSuccess(data: Any?) {
    // Null data leaves both changePhoneResult and UserSession untouched.
    if (data != null) {
        changePhoneResult.value = data
        UserSession.clear()
    }
}
