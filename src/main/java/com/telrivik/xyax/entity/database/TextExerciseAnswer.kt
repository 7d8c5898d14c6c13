/*
 * A Room row for a text answer, keyed by questionId, so each question id holds at most one stored
 * answer.
 */
package com.telrivik.xyax.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import strings.StringDecoder

@Entity
data class TextExerciseAnswer(
    /**
     * 关联题目QuestionId
     */
    @PrimaryKey
    val questionId: Int? = null,

    /**
     * 答案
     */
    val answer: String? = null
) {

    override fun toString(): String {
        return "${StringDecoder.decode("", "")}$questionId${StringDecoder.decode("", "")}$answer)"
    }
}
