/*
 * Shows a dialog whose confirm button copies a fixed plain-text clip to the system clipboard, logs
 * an event and closes. show adds a fresh instance through a fragment transaction. onCreate sets
 * the style, onCreateView inflates the binding, and onViewCreated then wires the button, so the
 * binding exists before the listener can fire. onStart stretches the window to full width.
 */
package com.telrivik.xyax.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.TipDialogBinding
import strings.StringDecoder
import res.R
import app.ui.Logger
import app.ui.ViewUtils.setThrottledClick

class EmailDialog : DialogFragment() {
    private lateinit var binding : TipDialogBinding

    companion object {
        fun show(activity: FragmentActivity) {
            val dialog = EmailDialog()
            activity.supportFragmentManager.beginTransaction()
                .add(dialog, EmailDialog::class.java.simpleName)
                .commit()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.StyleResources.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = TipDialogBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCopyButton()
    }

    private fun setupCopyButton() {
        binding.btnSure.setThrottledClick { view: View ->
            copyEmailToClipboard(view)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Back presses and taps outside the window both cancel the dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }
    private fun copyEmailToClipboard(view: View) {
        // The service name, clip label and clip text are all decoded strings, and the service is
        // cast to ClipboardManager.
        val clipboard = context?.getSystemService(StringDecoder.decode("", "")) as ClipboardManager
        val clip = ClipData.newPlainText(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // setPrimaryClip replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(clip)
        Logger.logObject(StringDecoder.decode("", ""))
        // The dialog closes only after both the copy and the log call have run.
        dismiss()
    }
}
