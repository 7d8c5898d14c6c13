/*
 * Shows a confirmation dialog whose title, message, positive label and cancel-button flag travel
 * in the fragment arguments, while the confirm callback lives only in a field of the instance. The
 * companion show builds the instance, fills both and adds it through a fragment transaction.
 * onCreateView inflates the binding, then onViewCreated copies the arguments into the views and
 * wires the buttons. Either button dismisses the dialog, and only the confirm button runs the
 * callback first.
 */
package com.telrivik.xyax.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.DialogBinding
import strings.StringDecoder
import res.R
import app.ui.ViewUtils
import app.ui.ViewUtils.setThrottledClick

class ConfirmDialog : DialogFragment() {

    /**
     * Each value is read from the arguments on first access, which happens in onViewCreated after
     * show has set them.
     */
    val title: String by lazy { readTitle() }
    val message: String by lazy { readMessage() }
    val positiveText: String by lazy { readPositiveText() }
    val cancelVisible: Boolean by lazy { readCancelVisible() }
    private lateinit var binding: DialogBinding
    private var onConfirm: (() -> Unit)? = null
    companion object {
        fun show(
            activity: FragmentActivity,
            title: String? = null,
            message: String? = null,
            positiveText: String? = null,
            cancelVisible :Boolean = true,
            onConfirm: (() -> Unit)? = null
        ) {
            val dialog = ConfirmDialog().apply {
                this.onConfirm = onConfirm
                // bundleOf keeps null strings as null entries, so show with title null reads back
                // an empty title and hides the title view.
                arguments = bundleOf(
                    StringDecoder.decode("", "") to title,
                    StringDecoder.decode("", "") to message,
                    StringDecoder.decode("", "") to positiveText,
                    StringDecoder.decode("", "") to cancelVisible,
                )
            }

            // The dialog is added with no container view and is tagged by its class name; commit
            // schedules the transaction rather than running it at once.
            activity.supportFragmentManager.beginTransaction()
                .add(dialog, ConfirmDialog::class.java.simpleName)
                .commit()
        }
    }
    private fun setupClickListeners() {
        binding.btnSure.setThrottledClick {
            onConfirmClicked()
        }
        binding.btnCancel.setThrottledClick {
            onCancelClicked()
        }
       
    }

    private fun onConfirmClicked() {
        onConfirm?.invoke()
        dismiss()
    }
    private fun onCancelClicked() {
        dismiss()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        ViewUtils.setVisible(binding.tvTitle,title.isNotEmpty())
        binding.tvContent.text = message
        ViewUtils.setVisible(binding.tvContent,message.isNotEmpty())
        binding.btnSure.text = positiveText
        // When the flag is cleared, the cancel button is hidden
        if (!cancelVisible){
            ViewUtils.hide(binding.btnCancel)
        }
        setupClickListeners()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.StyleResources.DialogStyle)
    }

    /**
     * By onStart the dialog window exists, so its width can be stretched to the parent while its
     * height follows the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = DialogBinding.inflate(inflater,container, false)
        return binding.root;
    }

   
    private fun readMessage(): String = arguments?.getString(StringDecoder.decode("", "")) ?: ""
    private fun readTitle(): String = arguments?.getString(StringDecoder.decode("", "")) ?: ""
    /**
     * A missing or null positive label falls back to the yes string resource, so show with
     * positiveText null still yields a label.
     */
    private fun readPositiveText(): String = arguments?.getString(StringDecoder.decode("", "")) ?: getString(R.StringResources.yes);
    /**
     * getBoolean returns false for an absent key, and the elvis gives false only when there are no
     * arguments, although show defaults the flag to true.
     */
    private fun readCancelVisible(): Boolean = arguments?.getBoolean(StringDecoder.decode("", "")) ?: false;

}
