/*
 * Lets the user pick a file with a system picker, then uploads it and registers it as a resource.
 * The picker result is checked, the file is copied to cache, and a coroutine runs three steps in
 * order on ExerciseViewModel: it requests an upload URL, sends the file bytes to the presigned
 * URL, then submits the relative URL with a title. A shared loading dialog covers the whole
 * sequence and is dismissed on every exit path.
 */
package com.telrivik.xyax.ui.resource.upload

import app.ui.ViewUtils
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.binding.UploadTipBinding
import app.res.StringResources
import app.ui.Logger
import app.ui.UrlUtils
import app.ui.ViewUtils.setThrottledClick
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.dialog.LoadingDialogShower
import com.telrivik.xyax.utils.FileUtils
import com.telrivik.xyax.viewmodel.ExerciseViewModel
import okhttp3.RequestBody.Companion.asRequestBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UploadResourcePaActivity : BaseActivity() {

    private lateinit var binding: UploadTipBinding
    private val exerciseViewModel: ExerciseViewModel by viewModels()
    /**
     * Holds the dialog currently on screen so each failure branch and the final step can dismiss
     * it.
     */
    private var loadingDialog: DialogFragment? = null
    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private val pickFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handlePickResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UploadTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPickClick()
    }

    private fun setupPickClick() {
        binding.uploadLayout.setThrottledClick {
            openFilePicker()
        }
    }

    private fun handlePickResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.data ?: return
        // Lowercased so the following substring check ignores case.
        val fileName = FileUtils.getFileName(this, uri).lowercase()
        // A name that resolves to empty is not rejected here and goes on to upload.
        if (fileName.isNotEmpty() && !fileName.contains(strings.StringDecoder.decode("", ""))) {
            Logger.showResToast(StringResources.please_select_pdf_file)
            return
        }
        upload(uri)
    }

    private fun openFilePicker() {
        val intent = Intent(strings.StringDecoder.decode("", ""))
        intent.type = strings.StringDecoder.decode("", "")
        intent.addCategory(strings.StringDecoder.decode("", ""))
        pickFileLauncher.launch(intent)
    }

    private fun upload(uri: Uri?) {
        uri ?: return
        // Dismissing any earlier dialog first keeps repeated uploads from stacking dialogs.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialogShower.show(this) {
            messageRes = StringResources.uploading
        }
        // The copy runs on the calling thread, and a null result is only reported after the upload
        // URL has been requested.
        val localFile = FileUtils.copyUriToCache(this, uri)
        lifecycleScope.launch {
            val uploadUrlInfo = exerciseViewModel.requestUploadUrl()
            val presignedUrl = uploadUrlInfo?.presigned_url
            // A missing file, missing URL info or blank presigned URL all end the same way: a
            // failure toast, then the dialog is dismissed.
            if (localFile == null || uploadUrlInfo == null || presignedUrl.isNullOrEmpty()) {
                Logger.showResToast(StringResources.upload_failed)
                loadingDialog?.dismiss()
                return@launch
            }
            val body = localFile.asRequestBody()
            val uploadResult = exerciseViewModel.uploadFile(presignedUrl, body)
            if (!uploadResult) {
                Logger.showResToast(StringResources.upload_failed)
                loadingDialog?.dismiss()
                return@launch
            }
            val title = UrlUtils.getFileName(localFile.name)
                .let { name -> name.substringBefore(strings.StringDecoder.decode("", "")) }
            val success = exerciseViewModel.submitResource(uploadUrlInfo.relative_url, title)
            Logger.showResToast(if (success) StringResources.upload_success else StringResources.upload_failed)
            loadingDialog?.dismiss()
            if (!success) return@launch
            // Show the success tip for a few seconds
            val tipView = binding.uploadSuccessTip
            ViewUtils.show(tipView)
            // The suspend happens in lifecycleScope, so destroying the activity cancels the
            // coroutine before the tip is hidden.
            delay(3000L)
            ViewUtils.hide(tipView)
        }
    }

}
