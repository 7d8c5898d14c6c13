package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException

internal fun submitResourceFallback(it: ApiException): Boolean? {
    return false
}
