/*
 * For a non-null login result, stores its token and user in UserSession, then posts it to
 * phoneLoginResult.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.UserInfoEntity
import com.telrivik.xyax.utils.UserSession

suspend fun UserViewModel.handlePhoneLogin(data: UserInfoEntity?) {
        data?.let {
            // A null token is stored as an empty string.
            UserSession.token = it.token?:""
            UserSession.userInfo = it
            phoneLoginResult.value = it
        }
    }
