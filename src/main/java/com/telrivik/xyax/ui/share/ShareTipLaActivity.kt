/*
 * Shows a PDF from the path held in the companion object, and a throttled commit tap opens the
 * share-commit page and closes this screen. onCreate has to assign the lateinit binding before
 * setupPdfView runs, because that method reads both views from it.
 */
package com.telrivik.xyax.ui.share

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.utils.PageRouter
import app.binding.PdfCommitBinding
import app.ui.ViewUtils.setThrottledClick
import strings.StringDecoder

class ShareTipLaActivity : BaseActivity() {


    private lateinit var binding: PdfCommitBinding

    private fun setupPdfView() {
        binding.pdfView.initWithUrl(
            url = pdfPath,
            lifecycleCoroutineScope = lifecycleScope,
            lifecycle = lifecycle
        )
        binding.btnCommit.setThrottledClick { onCommitClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfCommitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPdfView()
    }

    private fun onCommitClick(view: View) {
        PageRouter.openShareCommit(this)
        // Finishing after routing keeps this screen out of the back stack, so going back from the
        // commit page skips it.
        finish()
    }

    companion object {
        @JvmField
        val pdfPath: String = StringDecoder.decode("", "")
    }
}
