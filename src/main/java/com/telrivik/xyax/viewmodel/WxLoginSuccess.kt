/*
 * Stores a UserInfoEntity in UserSession and the view model's userInfo; null leaves all three
 * untouched.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.UserInfoEntity
import com.telrivik.xyax.utils.UserSession

internal class WxLoginSuccess(private val model: UserViewModel) {
    suspend fun handle(entity: UserInfoEntity?) {
        if (entity == null) return
        // A null token is stored as an empty string.
        UserSession.token = entity.token ?: ""
        UserSession.userInfo = entity
        model.userInfo.value = entity
    }
}
