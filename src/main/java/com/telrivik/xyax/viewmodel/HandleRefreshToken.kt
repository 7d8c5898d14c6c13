/*
 * Stores a refreshed token in UserSession, then publishes the response, null or not, to
 * refreshTokenResult.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.RefreshTokenEntity
import com.telrivik.xyax.utils.UserSession

suspend fun UserViewModel.handleRefreshToken(data: RefreshTokenEntity?) {
        data?.let {
            // A null or empty token leaves the session token unchanged.
            if (!it.token.isNullOrEmpty()) {
                UserSession.token = it.token
            }
        }
        refreshTokenResult.value = data
    }
