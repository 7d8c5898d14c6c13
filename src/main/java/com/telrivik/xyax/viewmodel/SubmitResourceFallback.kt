/*
 * Decides whether a submit error should be shown, and returns false for every exception.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException

internal fun submitResourceFallback(e: ApiException): Boolean? {
    return false
}
