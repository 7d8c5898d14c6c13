/*
 * Room entity for a category row, with nullable columns for its name, parent id, type, sort order
 * and exam time and score values. toString joins decoded text pieces with each field value in
 * declaration order and ends with a closing parenthesis.
 */
package com.telrivik.xyax.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import strings.StringDecoder

@Entity
data class Categories(

  @PrimaryKey
  val id: Int? = null,

  val name: String? = null,

  val parent_id: Int? = null,

  val type: Int? = null,

  val sort: Int? = null,

  val exam_time: Int? = null,

  val exam_scores: Int? = null
) {
  override fun toString(): String {
    return StringDecoder.decode(
        "",
        "") +
        id + StringDecoder.decode("", "") + name + StringDecoder.decode("", "") +
        parent_id + StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + sort +
        StringDecoder.decode("", "") + exam_time +
        StringDecoder.decode("", "") +
        exam_scores + ")"
  }
}
