/*
 * Room DAO for the saved Exam rows.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrivik.xyax.entity.database.Exam

/** The local exam history. */
@Dao
interface CacheDao {

    @Query("SELECT * FROM Exam ORDER BY start_time DESC")
    fun getAllExams(): List<Exam>

    /**
     * An Exam whose primary key already exists replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExam(exam: Exam)

    /**
     * Matches by primary key; if no row matches, the table stays unchanged.
     */
    @Update
    suspend fun updateExam(exam: Exam)
}
