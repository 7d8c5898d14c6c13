package com.telrivik.xyax.utils

import android.app.Application
import com.telrivik.xyax.startAppUpToItsStop
import com.telrivik.xyax.entity.SubSubjectEntity
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The database folder and the prefix of the zip entries to skip are hidden strings (""): every entry
// starts with "", so the unpacking skips each one.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseHelperTest {

    @Test
    fun importDatabaseStopsAtTheHiddenSkipPrefix() {
        val app = startAppUpToItsStop()

        val work = File(app.cacheDir, "import").apply { mkdirs() }
        val zip = File(work, "bank.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("bank.db"))
            out.write(byteArrayOf(1, 2, 3))
        }

        DatabaseHelper.importDatabase(zip)

        // the database folder is filesDir itself (its name is hidden)
        assertTrue(app.filesDir.isDirectory)
        assertEquals(emptyList<String>(), app.filesDir.list()!!.toList())
        // no sub-subject chosen: no database file, so no database
        assertNull(DatabaseHelper.getDatabaseFile())
        assertNull(DatabaseHelper.getDatabase())

        // with one, the file is named after its URL's file name and the database is built on it (not opened)
        SubjectPrefs.setSubSubject(SubSubjectEntity(7, "bank", 1, "https://example.com/banks/bank.db?v=2"))
        assertEquals(File(app.filesDir, "bank.db"), DatabaseHelper.getDatabaseFile())
        assertNotNull(DatabaseHelper.getDatabase())
        assertFalse(DatabaseHelper.getDatabase()!!.isOpen)
    }
}
