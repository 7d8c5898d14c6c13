/*
 * Declares the Room database over five tables and hands out one accessor per DAO. clearAllTables
 * empties every table in a single transaction and then compacts the file.
 */
package com.telrivik.xyax.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.data.dao.CacheDao
import app.data.dao.CategoryDao
import app.data.dao.ExamQuery
import app.data.dao.QuestionDao
import com.telrivik.xyax.entity.database.Categories
import com.telrivik.xyax.entity.database.Exam
import com.telrivik.xyax.entity.database.Question
import com.telrivik.xyax.entity.database.QuestionCategory
import com.telrivik.xyax.entity.database.TextExerciseAnswer
import com.telrivik.xyax.utils.ExamQuestionListJson
import dao.TextExerciseAnswerDao

/** The question bank of the chosen sub-subject (downloaded) and the local answers and exams; Room's code is AppDatabase_Impl. */
@Database(
    entities = [Categories::class, Question::class, QuestionCategory::class, TextExerciseAnswer::class, Exam::class],
    version = 1,
    exportSchema = false
)
/**
 * Registers ExamQuestionListJson, so entity fields of the types it converts can be stored as
 * column values.
 */
@TypeConverters(ExamQuestionListJson::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun categoryDao(): CategoryDao

    abstract fun questionDao(): QuestionDao

    abstract fun examQuery(): ExamQuery

    abstract fun textExerciseAnswerDao(): TextExerciseAnswerDao

    abstract fun cacheDao(): CacheDao

    override fun clearAllTables() {
        // Throws on the main thread unless main-thread queries are allowed, since the deletes and
        // VACUUM block.
        super.assertNotMainThread()
        val db = super.getOpenHelper().writableDatabase
        try {
            super.beginTransaction()
            // All five deletes commit together, and if one fails, none of them are kept.
            for (table in arrayOf("Categories", "Question", "QuestionCategory", "TextExerciseAnswer", "Exam")) {
                db.execSQL("DELETE FROM `$table`")
            }
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This runs even after a failed delete. The full checkpoint writes the log's contents
            // back into the database file before compacting.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it only runs when no outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }
}
