/*
 * Accepts an ApiException and returns without acting on it.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException

internal class SendSmsCodeError {
    suspend fun handle(error: ApiException) {}
}
