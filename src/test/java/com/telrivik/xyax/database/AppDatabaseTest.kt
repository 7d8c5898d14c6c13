package com.telrivik.xyax.database

import android.app.Application
import android.database.sqlite.SQLiteException
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The schema's SQL is hidden: a new database stops at the first CREATE statement, which is empty.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    @Test
    fun daoCallOpensTheDatabaseAndStopsAtTheHiddenSchema() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val dao = db.categoryDao()

        // SQLite's answer to an empty statement
        val stop = assertThrows(SQLiteException::class.java) { dao.getCategories(2) }
        assertTrue(stop.message!!.startsWith("not an error"))
        val frames = stop.stackTrace.map { it.className.substringAfterLast('.') + "." + it.methodName }
        val created = frames.indexOf("AppDatabase_Impl\$1.createAllTables")
        val queried = frames.indexOf("CategoryDaoImpl.getCategories")
        // the DAO bound its argument and asked Room for the database; Room began the schema and stopped there
        assertTrue(frames.toString(), created in 0 until queried)
        assertEquals(false, db.isOpen)
    }
}
