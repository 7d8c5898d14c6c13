package com.telrivik.xyax.utils

import com.telrivik.xyax.entity.UserInfoEntity

object UserSession {

    var token: String
        get() = MmkvStore.instance.getString(strings.StringDecoder.decode("", ""), "").orEmpty()
        set(value) {
            MmkvStore.instance.put(strings.StringDecoder.decode("", ""), value)
        }

    var userInfo: UserInfoEntity?
        get() = MmkvStore.instance.getParcelable(strings.StringDecoder.decode("", ""), UserInfoEntity::class.java)
        set(value) {
            MmkvStore.instance.put(strings.StringDecoder.decode("", ""), value)
        }

    val isLoggedIn: Boolean
        get() = token.isNotEmpty()

    fun clear() {
        token = ""
        userInfo = null
    }
}
