/*
 * Displays a PDF from pdfUrl with pdfTitle in the title bar and lets the user share the URL as
 * text. onCreate inflates the binding before both init methods, which read it, so pdfUrl and
 * pdfTitle must already be set when onCreate runs.
 */
package com.telrivik.xyax.ui.resource.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.dialog.LoadingDialogShower
import com.telrivik.xyax.utils.ShareUtils
import com.rajat.pdfviewer.PdfRendererView
import app.binding.PdfShareBinding
import app.ui.ViewUtils.setThrottledClick
import res.R

class PdfPRActivity : BaseActivity() {
    var pdfUrl: String? = null

    var pdfTitle: String? = null

    private lateinit var binding: PdfShareBinding

    /**
     * Kept as a field so either status callback can dismiss the dialog that initPdfView shows
     * before loading starts; the dismiss calls are null-safe.
     */
    private var loadingDialog: DialogFragment? = null

    private fun initPdfView() {
        // Set title
        binding.titleBar.setTitle(pdfTitle)
        
        // Show loading dialog
        loadingDialog = LoadingDialogShower.show(this) {
            messageRes = R.string.loading
        }
        
        // Set status listener
        binding.pdfView.statusListener = object : PdfRendererView.StatusCallBack {
            override fun onError(error: Throwable) {
                // Error callback
                loadingDialog?.dismiss()
            }

            override fun onPdfLoadSuccess(absolutePath: String) {
                loadingDialog?.dismiss()
            }
        }
        
        // Initialize PDF
        binding.pdfView.initWithUrl(
            url = pdfUrl ?: "",
            lifecycleCoroutineScope = lifecycleScope,
            lifecycle = lifecycle
        )
    }



    private fun initShareButton() {
        binding.ivShare.setThrottledClick {
            sharePdfUrl(it)
        }
    }

    /**
     * Shares the URL text rather than the rendered file, using the same pdfUrl that was passed to
     * the viewer.
     */
    private fun sharePdfUrl(v: View) {
        ShareUtils.shareText(this, pdfUrl?:"")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PdfShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initPdfView()
        initShareButton()
    }

}
