/*
 * Shows a small fixed-size loading dialog whose message, cancel behavior and back-key callback
 * come from a nested Builder. Builder.show creates the fragment, attaches the builder to it and
 * adds it through the activity's fragment manager. The fragment then reads that builder during its
 * lifecycle: onCreateView inflates the layout, onViewCreated fills the tip text, and onStart sizes
 * the window and applies the cancel settings. When the builder is absent, the tip is empty and
 * both cancel flags fall back to true.
 */
package com.telrivik.xyax.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.TipBinding
import app.res.StyleResources
import app.ui.DensityUtils
import app.ui.ViewUtils

class LoadingDialog : DialogFragment() {
    lateinit var binding: TipBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A nonzero messageRes takes precedence over message, and a null builder yields an empty
        // string.
        val tip = builder?.run {
            if (messageRes != 0) getString(messageRes) else message
        } ?: ""
        // An empty tip hides the tip view, so only the indicator is shown.
        ViewUtils.setVisible(binding.tip, tip.isNotEmpty())
        binding.tip.text = tip
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                attributes = attributes.also {
                    it.width = DensityUtils.dp(108)
                    it.height = DensityUtils.dp(108)
                }
            }
            // These fallbacks are true, while Builder defaults canceledOnTouchOutside to false, so
            // a missing builder behaves differently from a default one.
            setCancelable(builder?.cancelable ?: true)
            setCanceledOnTouchOutside(builder?.canceledOnTouchOutside ?: true)
            // Without onCancel this returns false and the dialog handles keys normally; with it,
            // BACK on key-up is consumed and routed to the callback.
            setOnKeyListener { _, keyCode, event ->
                val listener = builder?.onCancel ?: return@setOnKeyListener false
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    listener.invoke(this@LoadingDialog)
                    true
                } else false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return TipBinding.inflate(inflater, container, false).apply { binding = this }.root
    }
    /**
     * Held only in memory and assigned by Builder.show before the transaction commits, so later
     * lifecycle callbacks can read it.
     */
    private var builder: Builder? = null
    class Builder(val activity: FragmentActivity) {
        var message: CharSequence = ""
        var messageRes: Int = 0
        var canceledOnTouchOutside = false
        var onCancel: ((LoadingDialog) -> Unit)? = null
        var cancelable = true
        fun show(): LoadingDialog {
            return LoadingDialog().apply {
              this.builder = this@Builder
              // The commit is allowed after state is saved, and the fragment is tagged with the
              // class's simple name.
              this@Builder.activity.supportFragmentManager.beginTransaction().add(this, LoadingDialog::class.java.simpleName).commitAllowingStateLoss()
            }
        }
    }
}
