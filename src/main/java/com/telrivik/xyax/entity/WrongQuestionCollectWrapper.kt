/*
 * One page of collected wrong questions, with the page number, page size and total count beside
 * the list. The list defaults to null, not to an empty list.
 */
package com.telrivik.xyax.entity

import strings.StringDecoder

//收藏错题包装实体
data class WrongQuestionCollectWrapper(
    //当前页码
    val page: Int? = null,
    //每页条数
    val page_size: Int? = null,
    //总条数
    val total: Int? = null,
    //数据列表
    val list: List<WrongQuestionCollectEntity>? = null
) {
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}$page${StringDecoder.decode("", "")}$page_size${StringDecoder.decode("", "")}$total${StringDecoder.decode("", "")}$list)"
    }
}
