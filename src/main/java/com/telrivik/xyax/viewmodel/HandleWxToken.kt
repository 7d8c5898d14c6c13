/*
 * Passes a non-null response's access_token and openid to wxLogin, with null fields turned into
 * empty strings.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.WxTokenEntity

suspend fun UserViewModel.handleWxToken(data: WxTokenEntity?) {
    data?.let {
            wxLogin(it.access_token.orEmpty(), it.openid.orEmpty())
        }
    }
