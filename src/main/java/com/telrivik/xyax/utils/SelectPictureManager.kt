/*
 * Lets a FragmentActivity pick a gallery image and hands a compressed copy to the callback.
 * pickImage starts the picker through the launcher. A successful result then flows into
 * copyUriToFile, which writes the content to a cache file. compressAndDeliver then compresses that
 * file in a coroutine and invokes the callback.
 */
package com.telrivik.xyax.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.launch

class SelectPictureManager(
    private val activity: FragmentActivity,
    private val callback: (File) -> Unit
) {
    /**
     * Registered at construction, so an instance must be created before the activity reaches
     * STARTED, or registration throws.
     */
    private val launcher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            copyUriToFile(uri)
        }
    }

    fun pickImage() {
        val pickPhoto = Intent(
            strings.StringDecoder.decode("", ""),
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        launcher.launch(pickPhoto)
    }

    fun copyUriToFile(uri: Uri?) {
        if (uri == null) return
        // A missing stream, a failed copy or an exception each ends the pick silently, without a
        // callback.
        val file = try {
            val inputStream = activity.contentResolver.openInputStream(uri) ?: return
            // The file name is the current time in milliseconds plus a decoded suffix.
            val file = File(activity.cacheDir, "${System.currentTimeMillis()}${strings.StringDecoder.decode("", "")}")
            val outputStream = file.outputStream()
            if (!FileUtils.copyStream(inputStream, outputStream)) return
            file
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        compressAndDeliver(file)

    }

    fun compressAndDeliver(file: File) {
        // lifecycleScope cancels this work when the activity is destroyed, and then the callback
        // never fires.
        activity.lifecycleScope.launch {
            val compressed = Compressor.compress(activity, file)
            // Only the uncompressed copy is deleted, so the compressed file passed to the callback
            // stays in place.
            file.delete()
            callback(compressed)

        }
    }
}
