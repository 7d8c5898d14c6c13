/*
 * Screen with one copy button: tapping it puts a plain-text clip on the system clipboard and then
 * logs an object through Logger. onCreate sets the binding and content view before calling
 * initData and initView, so the click listener is attached only once the binding exists.
 */
package com.telrivik.xyax.ui.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import app.binding.CopyButtonBinding
import app.ui.Logger
import app.ui.ViewUtils.setThrottledClick
import com.telrivik.xyax.base.BaseActivity

class ContractUsLaActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CopyButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CopyButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
    }
    private fun initView() {
        setupClickListener()
    }

    private fun initData() {
    }

    private fun setupClickListener() {
            binding.copyButton.setThrottledClick {
                copyToClipboard(it)
            }
    }

    private fun copyToClipboard(view: View) {
        // The service name is decoded at runtime, and the cast fails if the returned service is
        // null or not a ClipboardManager.
        val clipboard = getSystemService(strings.StringDecoder.decode(
            "",
            ""
        )) as ClipboardManager
        // In newPlainText, the first argument is the clip label and the second is the text that
        // gets copied.
        val clip = ClipData.newPlainText(
            strings.StringDecoder.decode("", ""),
            strings.StringDecoder.decode("", "")
        )
        // This replaces whatever clip was on the clipboard before.
        clipboard.setPrimaryClip(clip)
        Logger.logObject(strings.StringDecoder.decode("", ""))
    }
}
