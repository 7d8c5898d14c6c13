package com.telrivik.xyax.entity.database

import strings.StringDecoder

data class TextExerciseAnswer(
    /**
     * 关联题目QuestionId
     */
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
