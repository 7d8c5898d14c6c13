/*
 * Stores the login token and user profile in MmkvStore, reading and writing the store on every
 * property access.
 */
package com.telrivik.xyax.utils

import com.telrivik.xyax.entity.UserInfoEntity

object UserSession {

    var token: String
        get() = MmkvStore.getString(strings.StringDecoder.decode("", ""), "").orEmpty()
        set(value) {
            MmkvStore.put(strings.StringDecoder.decode("", ""), value)
        }

    var userInfo: UserInfoEntity?
        get() = MmkvStore.getParcelable(strings.StringDecoder.decode("", ""), UserInfoEntity::class.java)
        set(value) {
            MmkvStore.put(strings.StringDecoder.decode("", ""), value)
        }

    /**
     * Login state depends on the token alone, and userInfo is ignored.
     */
    val isLoggedIn: Boolean
        get() = token.isNotEmpty()

    fun clear() {
        token = ""
        userInfo = null
    }
}
