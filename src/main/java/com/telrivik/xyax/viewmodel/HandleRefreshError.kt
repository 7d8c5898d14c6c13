/*
 * On a refresh failure, publishes null to refreshTokenResult.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException

suspend fun UserViewModel.handleRefreshError(error: ApiException) {
        refreshTokenResult.value = null
    }
