/*
 * Holds an option's index and content with mutable correct and isSelected state, unselected by
 * default.
 */
package com.telrivik.xyax.entity

data class ExerciseItemEntity(
    val index: String? = null,
    val content: String? = null,
    var correct: Int? = null,
    var isSelected: Boolean = false
)
