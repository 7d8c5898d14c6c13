/*
 * Confirmation dialog with a sure button that runs the caller's optional callback and then
 * dismisses, and a cancel button that only dismisses. show adds it through a fragment transaction.
 * onCreate sets the style, onCreateView inflates the binding, onViewCreated wires the buttons, and
 * onStart widens the window and makes the dialog cancelable.
 */
package com.telrivik.xyax.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.ConfirmDialogBinding
import app.res.StyleResources

class ClockResetDialog : DialogFragment() {
    companion object {
        fun show(activity: FragmentActivity, onConfirm: (() -> Unit)?) {
            val dialog = ClockResetDialog()
            // onConfirm may be null, and then the sure button just dismisses.
            dialog.onConfirm = onConfirm
            activity.supportFragmentManager
                .beginTransaction()
                .add(dialog, ClockResetDialog::class.java.simpleName)
                .commit()
        }
    }

    private lateinit var binding: ConfirmDialogBinding
    private var onConfirm: (() -> Unit)? = null

    /**
     * Needs binding, so it is only called from onViewCreated, after onCreateView has inflated it.
     */
    private fun setupClickListeners() {
        binding.tvSure.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // 使用数据绑定加载布局
        binding = ConfirmDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    // 设置视图的点击事件监听器
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the fragment builds its
        // dialog.
        setStyle(STYLE_NORMAL, StyleResources.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist by onStart. The window is stretched to full width.
        // Unlike the pause dialog, back press and outside touches close this one without calling
        // onConfirm.
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val layoutParams = window.attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT  // 高度根据内容调整
                window.attributes = layoutParams
            }
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }
}
