package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.WxTokenEntity

suspend fun UserViewModel.handleWxToken(data: WxTokenEntity?) {
    data?.let {
            launchWxLogin(it.access_token, it.openid)
        }
    }
