/*
 * Writes any result, null included, into the view model's smsCodeResult value.
 */
package com.telrivik.xyax.viewmodel

internal class SendSmsCodeSuccess(private val model: UserViewModel) {
    suspend fun handle(result: Any?) {
        model.smsCodeResult.value = result
    }
}
