/*
 * Looks up one question by its id, or gives null when no row has that id.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.telrivik.xyax.entity.database.Question

@Dao
interface QuestionDao {

    @Query("SELECT * FROM Question WHERE id = :id")
    fun getQuestion(id: Int): Question?
}
