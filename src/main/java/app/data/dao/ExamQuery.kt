package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.telrivik.xyax.entity.database.Categories

@Dao
interface ExamQuery {

    /** Ids of the questions linked to a chapter or exam paper. */
    @Query("SELECT question_id FROM QuestionCategory WHERE category_id = :categoryId ORDER BY id")
    fun findQuestionIds(categoryId: Int?): List<Int>

    /** Writes the categories back; returns how many rows it updated. */
    @Update
    suspend fun saveAll(list: List<Categories>): Int
}
