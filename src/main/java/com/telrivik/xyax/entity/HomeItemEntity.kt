/*
 * Immutable pair of nullable text and an integer icon that defaults to zero.
 */
package com.telrivik.xyax.entity

data class HomeItemEntity(
    val text: String? = null,
    val icon: Int = 0
)
