/*
 * Non-cancelable dialog that shows how long a pause has lasted, counting up once per second, with
 * one button that runs the caller's callback and dismisses. show adds it through a fragment
 * transaction. onViewCreated binds the button and starts a tick loop on a main-thread handler, and
 * onDestroy removes the pending tick.
 */
package com.telrivik.xyax.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.TimerBinding
import app.res.StyleResources
import strings.StringDecoder

class ClockPauseDialog : DialogFragment() {
    companion object {
        fun show(activity: FragmentActivity, onConfirm: (() -> Unit)?) {
            val dialog = ClockPauseDialog()
            dialog.onConfirm = onConfirm
            activity.supportFragmentManager
                .beginTransaction()
                .add(dialog, ClockPauseDialog::class.java.simpleName)
                .commit()
        }
    }

    private lateinit var binding: TimerBinding
    /**
     * When null, the button only dismisses.
     */
    private var onConfirm: (() -> Unit)? = null
    /**
     * Elapsed seconds. It is incremented before each display, so the first frame already shows one
     * second.
     */
    private var seconds = 0
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var tickRunnable: Runnable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = TimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        startTicking()
    }

    fun bindClickListeners() {
        binding.tvContinueCount.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val layoutParams = window.attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = layoutParams
            }
            // Back press and outside touches are both disabled, so only the button closes this
            // dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(tickRunnable)
    }

    // 每秒累加一次并刷新显示的分:秒
    fun startTicking() {
        tickRunnable = object : Runnable {
            override fun run() {
                seconds++
                val minutes = seconds / 60
                // Example: after 125 ticks, minutes is 2 and remainingSeconds is 5. Minutes is not
                // capped at 59.
                val remainingSeconds = seconds % 60
                binding.tvPauseTime.text = String.format(StringDecoder.decode("", ""), minutes, remainingSeconds)
                // Reposts itself, so ticking continues until onDestroy removes the callback from
                // the handler.
                handler.postDelayed(this, 1000L)
            }
        }
        // Uses post, not postDelayed, so the first tick runs right away instead of after one
        // second.
        handler.post(tickRunnable)
    }
}
