package com.telrivik.xyax.utils

import com.telrivik.xyax.R

/** The type label (a string resource) of a question type: 1 single, 2 multiple choice, 3 judge, 4-10 the text types. */
object QuestionTypeMapper {
    fun mapQuestionType(type: Int?): Int = when (type) {
        1 -> R.string.type_single_choice
        2 -> R.string.type_multiple_choice
        3 -> R.string.type_judge
        4 -> R.string.type_4
        5 -> R.string.type_5
        6 -> R.string.type_6
        7 -> R.string.type_7
        8 -> R.string.type_8
        9 -> R.string.type_9
        10 -> R.string.type_10
        else -> R.string.type_questions_and_answers
    }
}
