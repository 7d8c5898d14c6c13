/*
 * Captures the full List<ExamQuestion> type for Gson, which erasure would otherwise lose.
 */
package com.telrivik.xyax.utils

import com.google.gson.reflect.TypeToken
import com.telrivik.xyax.entity.database.ExamQuestion

class ExamQuestionListType : TypeToken<List<ExamQuestion>>() {


}
