/*
 * Stores the entity in UserSession first, then publishes it through userInfo.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.UserInfoEntity
import com.telrivik.xyax.utils.UserSession

suspend fun UserViewModel.saveUserInfo(entity: UserInfoEntity) {
        UserSession.userInfo = entity
        userInfo.value = entity
    }
