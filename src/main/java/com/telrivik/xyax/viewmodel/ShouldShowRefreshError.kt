/*
 * Returns false for every ApiException, whatever it contains.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException

suspend fun shouldShowRefreshError(error: ApiException): Boolean {
        return false
    }
