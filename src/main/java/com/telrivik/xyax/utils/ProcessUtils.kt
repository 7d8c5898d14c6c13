package com.telrivik.xyax.utils

import android.content.Context
import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object ProcessUtils {

    fun isMainProcess(context: Context): Boolean {
        val currentProcessName = getProcessName(android.os.Process.myPid())
        Logger.ignore(
            ezWg4v.edOLS93.eJmFeyIK("", "") + (currentProcessName == context.packageName) +
                ezWg4v.edOLS93.eJmFeyIK("", "") + currentProcessName +
                ezWg4v.edOLS93.eJmFeyIK("", "") + context.packageName
        )
        return currentProcessName == context.packageName
    }

    fun getProcessName(pid: Int): String {
        var reader: BufferedReader? = null
        return try {
            reader = BufferedReader(FileReader(ezWg4v.edOLS93.eJmFeyIK("", "") + pid + ezWg4v.edOLS93.eJmFeyIK("", "")))
            var processName: String? = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName!!.trim { it <= ' ' }
            }
            processName!!
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            ""
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
    }

}
