package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivik.xyax.entity.database.TextExerciseAnswer

/** The user's own answers to free-text questions. */
@Dao
interface TextExerciseAnswerDao {

    @Query("SELECT * FROM TextExerciseAnswer WHERE questionId = :questionId")
    suspend fun getAnswer(questionId: Int): TextExerciseAnswer?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(answer: TextExerciseAnswer)
}
