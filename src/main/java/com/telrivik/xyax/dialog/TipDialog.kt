/*
 * Shows a full-width dialog with a message and one button that dismisses it. show stores the
 * message in the fragment arguments and adds the fragment. onCreateView inflates the binding,
 * which onViewCreated then fills with the message and the click handler.
 */
package com.telrivik.xyax.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.SureDialogBinding
import res.R
import strings.StringDecoder
import app.ui.ViewUtils.setThrottledClick

class TipDialog : DialogFragment() {
    private lateinit var binding: SureDialogBinding
    /**
     * Lazy, so the arguments are first read when onViewCreated sets the text.
     */
    val message: String by lazy { readMessageArg() }

    private fun setupClose() {
        binding.btnSure.setThrottledClick { onCloseClick(it) }
    }

    private fun readMessageArg(): String {
        // With no arguments, or no string under the key, the dialog shows empty text.
        return arguments?.getString(StringDecoder.decode("", "")) ?: ""
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTip.text = message
        setupClose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the dialog is created, which is why it is set in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog exists: it stretches the window to the full width, fits its height
        // to the content, and lets the back key or an outside tap close it.
        dialog?.also {
            val window = it.window
            if (window != null) {
                val attr = window.attributes
                attr.width = WindowManager.LayoutParams.MATCH_PARENT
                attr.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = attr
            }
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = SureDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun show(activity: FragmentActivity, message: String) {
            val dialog = TipDialog()
            dialog.arguments = bundleOf(StringDecoder.decode("", "") to message)
            // The add is scheduled, not run at once, so the dialog appears when the fragment
            // manager executes the transaction.
            activity.supportFragmentManager.beginTransaction().add(dialog, TipDialog::class.java.simpleName)
                .commit()
        }
    }
}
