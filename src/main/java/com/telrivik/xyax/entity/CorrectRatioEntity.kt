/*
 * Counts of correct and incorrect answers for a chapter; any field may be null.
 */
package com.telrivik.xyax.entity

data class CorrectRatioEntity (
    val chapter_id: Int?= null,
    val correct_count: Int? = null,
    val incorrect_count: Int? = null
)
