/*
 * Displays the first exam rule from ExerciseViewModel: its direct URL is shown and kept for the
 * link row, and its PDF is loaded into the PDF view. Tapping the link row opens the kept URL
 * through PageRouter.
 */
package com.telrivik.xyax.ui.calendar

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PdfUrlBinding
import app.ui.ViewUtils.setThrottledClick
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.viewmodel.ExerciseViewModel

class ExamDatelAActivity : BaseActivity() {
    private val viewModel: ExerciseViewModel by viewModels()
    lateinit var binding: PdfUrlBinding

    private fun setupClickListeners() {
        binding.layoutUrl.setThrottledClick {
            directUrl?.let { PageRouter.openWebPage(this, it) }
        }

    }

    /**
     * Null until a non-empty rules list arrives, so earlier taps on the link row do nothing.
     */
    var directUrl: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfUrlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupClickListeners()
        observeRules()
        viewModel.requestExamRules()
    }

    private fun observeRules() {
        viewModel.examRules.observe(this) { rules ->
            if (!rules.isNullOrEmpty()) {
                // A null or empty list leaves the views unchanged; a null exam_pdf is passed on as
                // an empty string.
                directUrl = rules.first().direct_url
                binding.tvUrl.text = directUrl
                binding.pdfView.initWithUrl(
                    rules.first().exam_pdf ?: "",
                    lifecycleCoroutineScope = lifecycleScope,
                    lifecycle = lifecycle
                )
            }
        }
    }
}
