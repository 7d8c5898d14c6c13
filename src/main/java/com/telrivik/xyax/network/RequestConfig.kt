/*
 * Gathers one API call's request and its optional hooks; request is lateinit, so reading it before
 * assignment throws.
 */
package com.telrivik.xyax.network

import com.telrivik.xyax.entity.ApiException
import com.telrivik.xyax.entity.ApiResponse

class RequestConfig<T> {
    lateinit var request: suspend () -> ApiResponse<T>
    var shouldShowError: (suspend (ApiException) -> Boolean)? = null
    var onError: (suspend (ApiException) -> Unit)? = null
    var onSuccess: (suspend (T?) -> Unit)? = null
    var onFinally: (() -> Unit)? = null

    fun showErrorWhen(predicate: suspend (ApiException) -> Boolean) {
        shouldShowError = predicate
    }
}
