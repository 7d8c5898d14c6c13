/*
 * Copies content from streams, Uris and zip archives into local files. copyStream does the byte
 * copy and closes both streams, and copyToFile and unzip build on it. copyUriToCache names its
 * output through resolveFileName, which falls back from the provider's name column to the Uri path
 * and then to a timestamp. Failures are printed and reported as false, an empty name or null
 * instead of being thrown.
 */
package com.telrivik.xyax.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipFile

object FileUtils {

    /**
     * 得到uri的文件的名字
     * @param context
     * @param uri
     * @return
     */
    fun getFileName(context: Context, uri: Uri): String {
        var result = ""
        try {
            val contentResolver: ContentResolver = context.contentResolver
            val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
            // use closes the cursor even when the column read throws, and any exception leaves
            // result empty.
            cursor.use {
                if (cursor != null && cursor.moveToFirst()) {
                    val index: Int = cursor.getColumnIndex(strings.StringDecoder.decode("", ""))
                    result = cursor.getString(index)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun closeQuietly(vararg closeables: Closeable?) {
        if (closeables.isEmpty()){
            return
        }
        for (closeable in closeables){
            try {
                // Null entries are skipped, and an IOException on one does not stop the rest from
                // closing.
                closeable?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 拷贝输入流InputStream里面的内容到outputFile文件里
     *
     * @param input
     * @param outputFile
     */
    fun copyToFile(input: InputStream, outputFile: File): Boolean {
        try {
            // Gives false here only when the output file can't be opened; copy failures come back
            // from copyStream.
            return copyStream(input, FileOutputStream(outputFile))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 拷贝流
     *
     * @param input
     * @param output
     * @return true表示拷贝成功，false表示失败
     */
    fun copyStream(input: InputStream, output: OutputStream?): Boolean {
        var out: BufferedOutputStream? = null
        try {
            // Closing this buffer in finally also closes output, on success and failure alike, so
            // callers must not reuse either stream.
            out = BufferedOutputStream(output)
            val buffer = ByteArray(8192)
            var read: Int
            while (input.read(buffer, 0, buffer.size).also { read = it } != -1) {
                out.write(buffer, 0, read)
            }
            return true
        } catch (exception: IOException) {
            exception.printStackTrace()
        } finally {
            // 关闭流
            closeQuietly(input, out)
        }
        return false
    }

    /**
     * 解压文件
     *
     * @param zipSourceFile 原文件
     * @param outputDir     输出目录
     * @return 是否成功
     */
    fun unzip(zipSourceFile: File, outputDir: File): Boolean {
        // The archive is opened outside the try, so an unreadable file throws to the caller
        // instead of returning false.
        val zipFile = ZipFile(zipSourceFile)
        try {
            // The trailing separator makes the prefix check below match only paths inside
            // outputDir, not a sibling such as outputDir2.
            val outputPath = outputDir.canonicalPath + File.separator
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                val fileName = entry.name.replace(strings.StringDecoder.decode("", ""), strings.StringDecoder.decode("", ""))
                if (fileName.startsWith(strings.StringDecoder.decode("", ""))) {
                    continue
                }
                val entryDestination = File(outputDir, fileName)
                // Entries whose canonical path lands outside outputDir are skipped, as are
                // directory entries; folders come from the mkdirs below.
                if (!entryDestination.canonicalPath.startsWith(outputPath) || entry.isDirectory) {
                    continue
                }
                entryDestination.parentFile?.mkdirs()
                val stream = zipFile.getInputStream(entry)
                // Stops at the first failed copy and leaves the files already extracted in place.
                if (!copyToFile(stream, entryDestination)) {
                    return false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            zipFile.close()
        }
        return true
    }

    fun copyUriToCache(context: Context, uri: Uri): File? {
        val fileName = resolveFileName(context, uri)
        // 文件输出路径
        val outputFile = File(context.cacheDir, File(fileName).name)
        try {
            val copied = context.contentResolver.openInputStream(uri)?.let {
                copyToFile(it, outputFile)
            }
            // copied is null when the provider gives no stream, and that also yields null.
            return if (copied == true) outputFile else null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun resolveFileName(context: Context, uri: Uri):String {
        var innerFileName = getFileName(context, uri)
        if (innerFileName.isEmpty()) {
            val path = uri.path
            if (!path.isNullOrEmpty()) {
                // Keeps the text after the first match of the decoded marker in the path.
                val index = path.indexOf(strings.StringDecoder.decode("", ""))
                if (index != -1) {
                    innerFileName = path.substring(index + 1)
                }
            }
        }
        if (innerFileName.isEmpty()) {
            // A last resort, so the returned name is never empty.
            innerFileName = System.currentTimeMillis().toString()
        }
        return innerFileName
    }
}
