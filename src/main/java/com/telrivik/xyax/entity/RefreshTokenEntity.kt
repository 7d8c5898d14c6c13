/*
 * Wraps a single nullable token string, null when not supplied.
 */
package com.telrivik.xyax.entity

data class RefreshTokenEntity(
    val token: String? = null
)
