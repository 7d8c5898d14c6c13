/*
 * Keeps one Room database for the current sub-subject. getDatabase builds it on first use,
 * getDatabaseFile maps the subject's url to a file under filesDir, and importDatabase unzips an
 * archive there and rebuilds. Every rebuild closes the previous instance first.
 */
package com.telrivik.xyax.utils

import androidx.room.Room
import com.telrivik.xyax.LaApplication
import com.telrivik.xyax.database.AppDatabase
import app.ui.UrlUtils
import java.io.File

object DatabaseHelper {

    private var database: AppDatabase? = null

    /**
     * Can still return null when no subject url is set, because initDatabase then leaves the field
     * empty.
     */
    fun getDatabase(): AppDatabase? {
        if (database == null) {
            initDatabase()
        }
        return database
    }

    fun initDatabase() {
        val app: LaApplication = LaApplication.instance
        // Returning here keeps any open database, since closing happens only once a new source
        // file is known.
        val databaseFile: File = getDatabaseFile() ?: return
        database?.close()
        database = Room.databaseBuilder(app, AppDatabase::class.java, databaseFile.name)
            .createFromFile(databaseFile)
            .build()
    }

    /**
     * 从File导入数据库
     */
    fun importDatabase(file: File) {
        val context: LaApplication = LaApplication.instance
        val dbDir = File(context.filesDir, strings.StringDecoder.decode("", ""))
        dbDir.mkdirs()

        // initDatabase then reads the file that getDatabaseFile names in a folder built by the
        // same expression, so the archive is expected to contain that file.
        FileUtils.unzip(file, dbDir)
        // 重新初始化db
        initDatabase()
    }

    fun getDatabaseFile(): File? {
        val app: LaApplication = LaApplication.instance
        val subject = SubjectPrefs.getSubSubject()
        if (subject?.url == null){
            return null
        }
        val fileName = UrlUtils.getFileName(subject.url!!)
            .replace(strings.StringDecoder.decode("", ""), strings.StringDecoder.decode("", ""))
            .replace(strings.StringDecoder.decode("", ""), strings.StringDecoder.decode("", ""))
        val dbDir = File(app.filesDir, strings.StringDecoder.decode("", ""))
        return File(dbDir, fileName)
    }

}
