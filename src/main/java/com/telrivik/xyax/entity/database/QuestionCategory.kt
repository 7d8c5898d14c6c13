/*
 * A Room row that pairs one category_id with one question_id, keyed by its own id.
 */
package com.telrivik.xyax.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import strings.StringDecoder

@Entity
data class QuestionCategory(

    /**
     * 关联id
     */
    @PrimaryKey
    val id: Int? = null,

    /**
     * 分类id
     */
    val category_id: Int? = null,

    /**
     * 题目id
     */
    val question_id: Int? = null
) {

    /**
     * Puts id, category_id and question_id between StringDecoder.decode results.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}$id${StringDecoder.decode("", "")}$category_id${StringDecoder.decode("", "")}$question_id)"
    }
}
