/*
 * One collected wrong question with its question id, wrong-answer count, update time and name.
 * Every field defaults to null, and toString prints them in declaration order.
 */
package com.telrivik.xyax.entity

import strings.StringDecoder

//收藏错题实体
data class WrongQuestionCollectEntity(
    //收藏错题id
    val id: Int? = null,
    //题目id
    val question_id: Int? = null,
    //错误次数
    val incorrect_count: Int? = null,
    //更新时间
    val updated_at: String? = null,
    //名称
    val name: String? = null
) {
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}$id${StringDecoder.decode("", "")}$question_id" +
                "${StringDecoder.decode("", "")}$incorrect_count${StringDecoder.decode("", "")}$updated_at" +
                "${StringDecoder.decode("", "")}$name)"
    }
}
