/*
 * Downloads the file at url into the app's external downloads directory as a cold Flow, emitting
 * percentage progress while copying, then Success with the final file, or Error if any step
 * throws. Bytes go to a temporary file that is renamed to the target name only after the stream is
 * fully read. The properties are read when the flow is collected, not when the function is called,
 * and the work runs on Dispatchers.IO.
 */
package com.telrivik.xyax.network

import android.os.Environment
import androidx.lifecycle.ViewModel
import com.telrivik.xyax.LaApplication
import com.telrivik.xyax.entity.DownloadProgressEntity
import com.telrivik.xyax.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import strings.StringDecoder
import app.ui.UrlUtils

class DownloadViewModel : ViewModel() {

    suspend fun downloadWithProgress(
    ): Flow<DownloadProgressEntity> {
        // Declared outside the flow builder so the catch block can close whichever streams were
        // opened before the failure.
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        return flow {
            val downloadDir = this@DownloadViewModel.downloadDirectory
            val fileName =
                if (this@DownloadViewModel.nameByTimestamp) "${System.currentTimeMillis()}.${UrlUtils.getFileExtension(this@DownloadViewModel.url)}" else UrlUtils.getFileName(
                    this@DownloadViewModel.url
                )
            val targetTempFileName = StringDecoder.decode("", "") + fileName
            val downloadTempFile = File(downloadDir, targetTempFileName)
            val downloadTargetFile = File(downloadDir, fileName)
            val response = ApiClient.retrofit.download(this@DownloadViewModel.url)
            // A null body throws here, and the catch below turns that into an Error emission.
            val responseBody = response.body()!!
            inputStream = responseBody.byteStream()
            outputStream = FileOutputStream(downloadTempFile)
            val total = responseBody.contentLength()
            // A single Progress instance is mutated and re-emitted for every chunk, so a collector
            // that keeps a reference sees later values.
            var progress = DownloadProgressEntity.Progress()

            var downloaded = 0
            val buffer = ByteArray(8 * 1024)
            var read: Int
            while (inputStream!!.read(buffer).also { read = it } != -1) {
                outputStream!!.write(buffer, 0, read)
                downloaded += read
                // contentLength is -1 when the size is unknown, giving 0; for example, 512 of 2048
                // bytes gives 25.
                progress.progress = if (total > 0) (1f * downloaded * 100 / total).toInt() else 0
                emit(progress)
            }

            FileUtils.closeQuietly(inputStream, outputStream)
            // The rename happens after closing, so the target name appears only once the data is
            // complete.
            downloadTempFile.renameTo(downloadTargetFile)
            emit(DownloadProgressEntity.Success(downloadTargetFile))

        }.catch { e ->
            FileUtils.closeQuietly(inputStream, outputStream)
            emit(DownloadProgressEntity.Error(e))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 应用外部文件目录下的下载目录，不存在时自动创建
     */
    val downloadDirectory: File
        get() =
            LaApplication
                .instance
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
                .also {
                    if (!it.exists()) it.mkdirs()
                }

    /**
     * Fixed at false, so fileName always comes from UrlUtils.getFileName.
     */
    val nameByTimestamp: Boolean = false
    /**
     * Must be set before the flow is collected, because the download reads it at collection time.
     */
    var url: String = ""
}
