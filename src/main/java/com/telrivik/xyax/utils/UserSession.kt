package com.telrivik.xyax.utils

import com.telrivik.xyax.entity.UserInfoEntity

object UserSession {

    var token: String
        get() = MmkvStore.instance.getString(ezWg4v.edOLS93.eJmFeyIK("", ""), "").orEmpty()
        set(value) {
            MmkvStore.instance.put(ezWg4v.edOLS93.eJmFeyIK("", ""), value)
        }

    var userInfo: UserInfoEntity?
        get() = MmkvStore.instance.getParcelable(ezWg4v.edOLS93.eJmFeyIK("", ""), UserInfoEntity::class.java)
        set(value) {
            MmkvStore.instance.put(ezWg4v.edOLS93.eJmFeyIK("", ""), value)
        }

    val isLoggedIn: Boolean
        get() = token.isNotEmpty()

    fun clear() {
        token = ""
        userInfo = null
    }
}
