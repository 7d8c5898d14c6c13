/*
 * Wraps one nullable NewsEntity in its info field, null by default.
 */
package com.telrivik.xyax.entity

data class NewsDetailEntity(
    val info: NewsEntity? = null
)
