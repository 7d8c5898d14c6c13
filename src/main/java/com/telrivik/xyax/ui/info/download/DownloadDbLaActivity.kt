/*
 * Makes sure the question database is present before the main page opens. If the selected subject
 * has a URL and the database file already exists, the database is initialised and the main page
 * opens at once. Otherwise the download URL is handed to `DownloadViewModel`, and its progress
 * flow is collected in `lifecycleScope`, which updates the loading view as it goes. On success the
 * download is imported and marked as imported in `SubjectPrefs`; on error a toast is shown and the
 * activity closes without going to the main page.
 */
package com.telrivik.xyax.ui.info.download

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.LoadingViewBinding
import app.res.R
import app.ui.Logger
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.entity.DownloadProgressEntity
import com.telrivik.xyax.network.DownloadViewModel
import com.telrivik.xyax.utils.DatabaseHelper
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.utils.SubjectPrefs
import kotlinx.coroutines.launch

class DownloadDbLaActivity : BaseActivity() {

    /**
     * Must be assigned before `startDownload` runs, because the collector writes to it.
     */
    private lateinit var binding: LoadingViewBinding
    private val viewModel: DownloadViewModel by viewModels()

    /**
     * Finishing after routing keeps this loading page out of the back stack.
     */
    private fun exitDownload() {
        PageRouter.openMain(this)
        finish()
    }

    private fun startDownload() {
        val subjectEntity = SubjectPrefs.getSubSubject()
        val url = subjectEntity?.url
        // With no URL nothing happens, and the activity stays on the loading layout.
        if (!url.isNullOrEmpty()) {
            val file = DatabaseHelper.getDatabaseFile()
            if (file != null && file.exists()) {
                DatabaseHelper.initDatabase()
                exitDownload()
            } else {
                // The URL has to be set before `downloadWithProgress` is called.
                viewModel.url = url
                // Collection is tied to the activity lifecycle, so leaving the activity cancels
                // it.
                lifecycleScope.launch {
                    viewModel.downloadWithProgress().collect { entity ->
                        when (entity) {
                            is DownloadProgressEntity.Progress -> {
                                binding.progressText.setTextSize(60f)
                                val text = getString(R.string.progress_stub, entity.progress)
                                // The image is swapped only when progress is exactly 80, so a step
                                // that jumps past 80 keeps the old image.
                                if (entity.progress == 80) {
                                    binding.loadingImage.setImageResource(R.drawable.urazr18c5)
                                }
                                binding.progressText.text = text
                                binding.progressView.progress = entity.progress
                            }

                            is DownloadProgressEntity.Success -> {
                                DatabaseHelper.importDatabase(entity.file)
                                // The flag is set only after the import call has returned.
                                SubjectPrefs.setQuestionBankImported(true)
                                exitDownload()
                            }

                            is DownloadProgressEntity.Error -> {
                                Logger.showResToast(
                                    R.string.download_failed)
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startDownload()
    }
}
