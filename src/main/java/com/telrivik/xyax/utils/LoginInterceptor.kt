/*
 * Guards router navigation by rewriting any request for a path in a fixed list of decoded paths to
 * another decoded path while UserSession reports no login.
 */
package com.telrivik.xyax.utils

import com.aleyn.router.core.LRouterInterceptor
import com.aleyn.router.core.Navigator
import strings.StringDecoder

class LoginInterceptor : LRouterInterceptor {
    private val loginRequiredPaths = listOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    override fun intercept(chain: Navigator): Navigator {
        // Logged-in users, and paths outside the list, get the original navigator back untouched.
        return if (!UserSession.isLoggedIn && chain.path in loginRequiredPaths) {
            chain.newBuilder().replaceUrl(StringDecoder.decode("", "")).build()
        } else {
            chain
        }
    }
}
