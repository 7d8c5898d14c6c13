/*
 * Room type converters that store a List<ExamQuestion> column as Gson JSON text and parse it back
 * into the list.
 */
package com.telrivik.xyax.utils

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.telrivik.xyax.entity.database.ExamQuestion

class ExamQuestionListJson {

    @TypeConverter
    fun fromJson(json: String): List<ExamQuestion> {
        return Gson().fromJson(json, ExamQuestionListType().type)
    }

    @TypeConverter
    fun toJson(list: List<ExamQuestion>): String {
        return Gson().toJson(list)
    }
}
