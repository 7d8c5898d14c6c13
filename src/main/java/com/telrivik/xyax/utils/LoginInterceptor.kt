package com.telrivik.xyax.utils

import com.aleyn.router.core.LRouterInterceptor
import com.aleyn.router.core.eKJzUHA
import strings.StringDecoder

class LoginInterceptor : LRouterInterceptor {
    private val whitelistPaths = listOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    override fun intercept(chain: eKJzUHA): eKJzUHA {
        return if (!UserSession.isLoggedIn() && chain.elxeUzZm() in whitelistPaths) {
            chain.eESZGcfV().eR2dJ9iG(StringDecoder.decode("", "")).eTlbkHUd()
        } else {
            chain
        }
    }
}
