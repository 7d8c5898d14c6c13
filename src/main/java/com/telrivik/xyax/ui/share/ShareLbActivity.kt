/*
 * Lets the user submit a share by picking one of four platforms in a spinner, entering a URL and a
 * remark, and attaching screenshots shown in a three-column grid. On commit, the input is
 * validated and each image is uploaded in turn through a presigned URL from ExerciseViewModel. The
 * returned relative paths are then sent as a JSON array, together with the platform, URL and
 * remark, to UserViewModel. Its commitShareResult closes the loading dialog and, on success,
 * finishes the activity.
 */
package com.telrivik.xyax.ui.share

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.CommitBinding
import res.LayoutResources
import app.res.StringResources
import app.res.ViewIds
import app.ui.DensityUtils
import app.ui.Logger
import app.ui.ViewUtils.setThrottledClick
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.dialog.LoadingDialogShower
import com.telrivik.xyax.entity.ApiResult
import com.telrivik.xyax.utils.GridSpacingItemDecoration
import com.telrivik.xyax.utils.SelectPictureManager
import com.telrivik.xyax.viewmodel.ExerciseViewModel
import com.telrivik.xyax.viewmodel.UserViewModel
import strings.StringDecoder
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.asRequestBody

class ShareLbActivity : BaseActivity() {

    lateinit var binding: CommitBinding
    private val userViewModel: UserViewModel by viewModels()
    val exerciseViewModel: ExerciseViewModel by viewModels()
    /**
     * Created in setupImageGrid; each picked file is appended to imageAdapter through
     * onPictureSelected.
     */
    var pictureManager: SelectPictureManager? = null

    // 1-based index of the platform selected in the spinner
    var platform = 0

    val imageAdapter = ImageListAdapter()
    /**
     * Kept so that a new commit can dismiss an earlier dialog and onCommitResult can close the
     * current one.
     */
    var loadingDialog: DialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupImageGrid also fills the platform spinner, so the spinner is ready before clicks
        // and the result observer are wired.
        setupImageGrid()
        setupClicks()
        observeCommitResult()
    }

    private fun setupImageGrid() {
        setupPlatformSpinner()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(DensityUtils.dp(10), DensityUtils.dp(10))
        )
        binding.recyclerView.adapter = imageAdapter
        pictureManager = SelectPictureManager(this) { file -> onPictureSelected(file) }
    }

    private fun setupClicks() {
        imageAdapter.addOnItemChildClickListener(
            ViewIds.iv_pic_delete
        ) { adapter, view, position ->
            onImageDelete(adapter, view, position)
        }
        binding.ivPicAdd.setThrottledClick { v -> onPickImageClick(v) }
        binding.btnCommit.setThrottledClick { v -> onCommitClick(v) }
    }

    private fun observeCommitResult() {
        userViewModel.commitShareResult.observe(this) { result -> onCommitResult(result) }
    }

    private fun onCommitClick(v: View) {
        commit()
    }

    private fun onPictureSelected(file: File) {
        imageAdapter.add(file)
    }

    /**
     * The dialog is dismissed for every result. Only ApiResult.Success shows a toast and closes
     * the screen, so on any other result the user keeps their input and can retry.
     */
    private fun onCommitResult(result: ApiResult<Any?>) {
        loadingDialog?.dismiss()
        if (result is ApiResult.Success<*>) {
            Logger.showResToast(StringResources.commit_success)
            finish()
        }
    }

    private fun onImageDelete(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Removes by adapter position, so the list that commit uploads stays in step with what the
        // grid shows.
        imageAdapter.removeAt(position)
    }

    private fun onPickImageClick(v: View) {
        pictureManager?.pickImage()
    }

    fun setupPlatformSpinner() {
        val platforms = listOf(
            getString(
                StringResources.douyin
            ),
            getString(
                StringResources.kuaishou
            ),
            getString(
                StringResources.weibo
            ),
            getString(
                StringResources.xiaohongshu
            )
        )
        val adapter = ArrayAdapter(this, LayoutResources.simple_spinner_item, platforms)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Spinner positions are 0-based, so the third entry (position 2) is stored as
                // platform 3.
                platform = pos + 1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun commit() {
        // Runs in lifecycleScope, so the suspending uploads are cancelled if the activity is
        // destroyed.
        lifecycleScope.launch{
            val url = binding.etUrl.text.toString().trim()
            if (url.isEmpty()) {
                Logger.showResToast(StringResources.material_url_hint)
                return@launch
            }
            // The URL must match this pattern in full, because matches tests the entire string,
            // not a substring.
            val urlRegex =StringDecoder.decode("",  "")
            if (!urlRegex.toRegex().matches(url)) {
                Logger.showResToast(StringResources.please_input_correct_url)
                return@launch
            }
            if (imageAdapter.items.isEmpty()) {
                Logger.showResToast(StringResources.please_upload_homepage_screenshot)
                return@launch
            }
            // Dismisses any dialog left from a prior commit before showing a new one, so only one
            // is on screen.
            loadingDialog?.dismiss()
            loadingDialog = LoadingDialogShower.show(this@ShareLbActivity)  {
                messageRes = StringResources.uploading
            }
            val title = binding.etRemark.text.toString().trim()
            val picUrls = mutableListOf<String>()

            // Images upload one after another. The first failure stops the loop, closes the dialog
            // and submits nothing, even for images already uploaded.
            for (image in imageAdapter.items) {
                val url = uploadImage(image)
                if (url != null) {
                    picUrls.add(url)
                } else {
                    Logger.showResToast(StringResources.upload_failed)
                    loadingDialog?.dismiss()
                    return@launch
                }
            }
            // For example, two uploads produce a JSON array of two strings, which commitShare
            // receives as a single text value.
            val picsJson = Gson().toJson(picUrls)
            userViewModel.commitShare(platform, url, title, picsJson)
        }
    }

    /**
     * Returns the server's relative path for the uploaded file. It returns null when the file is
     * null, no upload URL comes back, the presigned URL is null or empty, the upload fails, or
     * relative_url itself is null.
     */
    suspend fun uploadImage(file: File?): String? {
        if (file == null) return null

        val fileName = StringDecoder.decode("",  "")
        val urlResponse = exerciseViewModel.requestUploadUrl(fileName) ?: return null
        val presignedUrl = urlResponse.presigned_url ?: return null
        if (presignedUrl.isEmpty()) return null

        // The whole file becomes the request body with no declared media type, since asRequestBody
        // is called without an argument.
        val requestBody = file.asRequestBody()
        val success = exerciseViewModel.uploadFile(presignedUrl, requestBody)
        if (!success) return null
        return urlResponse.relative_url
    }
}
