/*
 * Immutable record of a nullable id and four nullable strings, each defaulting to null.
 */
package com.telrivik.xyax.entity

data class NewsEntity(
    val id: Int? = null,
    val title: String? = null,
    val link: String? = null,
    val source: String? = null,
    val content: String? = null
)
