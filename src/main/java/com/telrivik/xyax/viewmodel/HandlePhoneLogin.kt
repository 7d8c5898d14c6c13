package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.UserInfoEntity
import com.telrivik.xyax.utils.UserSession

suspend fun UserViewModel.handlePhoneLogin(data: UserInfoEntity?) {
        data?.let {
            UserSession.setToken(it.token?:"")
            UserSession.setUserInfo(it)
            suggestListResult.value = it
        }
    }
