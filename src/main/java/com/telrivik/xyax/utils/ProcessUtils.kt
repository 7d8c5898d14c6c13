/*
 * Gets the current process's name from a file path built around its pid and compares it with the
 * app's package name to tell whether code runs in the main process. getProcessName turns every
 * failure into an empty string, which isMainProcess then reads as not the main process.
 */
package com.telrivik.xyax.utils

import android.content.Context
import android.text.TextUtils
import app.ui.Logger
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object ProcessUtils {

    fun isMainProcess(context: Context): Boolean {
        val currentProcessName = getProcessName(android.os.Process.myPid())
        // Logs the comparison result and both names before returning.
        Logger.ignore(
            strings.StringDecoder.decode("", "") + (currentProcessName == context.packageName) +
                strings.StringDecoder.decode("", "") + currentProcessName +
                strings.StringDecoder.decode("", "") + context.packageName
        )
        return currentProcessName == context.packageName
    }

    fun getProcessName(pid: Int): String {
        var reader: BufferedReader? = null
        return try {
            reader = BufferedReader(FileReader(strings.StringDecoder.decode("", "") + pid + strings.StringDecoder.decode("", "")))
            // Only the first line of the file is read.
            var processName: String? = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // The trim predicate removes every character up to and including space, so control
                // characters such as NUL are also stripped from both ends.
                processName = processName!!.trim { it <= ' ' }
            }
            // If readLine returned null, this throws, and the catch below turns that into an empty
            // string.
            processName!!
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            ""
        } finally {
            try {
                // The reader is closed on every path, and a failure to close is only printed.
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
    }

}
