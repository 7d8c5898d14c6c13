/*
 * Wraps a call's outcome as either nullable data or an ApiException.
 */
package com.telrivik.xyax.entity

sealed class ApiResult<out T> {

    data class Success<out T>(val data: T? = null): ApiResult<T>()

    data class Error(val exception: ApiException): ApiResult<Nothing>()

}
