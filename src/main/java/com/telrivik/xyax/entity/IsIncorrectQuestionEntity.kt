/*
 * Wraps a single nullable integer id, null when not supplied.
 */
package com.telrivik.xyax.entity

data class IsIncorrectQuestionEntity(
    val id: Int? = null
)
