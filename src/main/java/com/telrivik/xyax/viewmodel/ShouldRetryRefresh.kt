package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException

suspend fun shouldRetryRefresh(error: ApiException): Boolean {
        return false
    }
