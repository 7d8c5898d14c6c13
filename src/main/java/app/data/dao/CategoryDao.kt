package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.telrivik.xyax.entity.database.Categories

@Dao
interface CategoryDao {

    /** Categories of one type: 2 subject tabs, 3 chapters, 4 past exam papers. */
    @Query("SELECT * FROM Categories WHERE type = :type ORDER BY sort")
    fun getCategories(type: Int): List<Categories>

    /** Categories of one type under one parent; every parent when [parentId] is null. */
    @Query("SELECT * FROM Categories WHERE type = :type AND (:parentId IS NULL OR parent_id = :parentId) ORDER BY sort")
    suspend fun findCategories(type: Int, parentId: Int? = null): List<Categories>
}
