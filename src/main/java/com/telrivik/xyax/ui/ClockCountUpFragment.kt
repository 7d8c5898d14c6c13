/*
 * Runs a stopwatch: tickRunnable adds one second, redraws the text and ring, and posts itself
 * again one second later on circularProgress's message queue. The running flag records whether
 * ticking should happen. onResume reposts only when it is set, while onPause and hiding remove the
 * pending tick without clearing it. resetTimer clears both the count and the flag and restores the
 * idle buttons; onStartClicked sets the flag and then calls onResume to begin.
 */
package com.telrivik.xyax.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FragmentClockCountDownBinding
import app.ui.TimeUtils
import app.ui.ViewUtils
import com.telrivik.xyax.base.BaseFragment
import com.telrivik.xyax.dialog.ClockPauseDialog
import com.telrivik.xyax.dialog.ClockResetDialog
import res.R

// The count-up (stopwatch) tab of Tab2Fragment: ClockCountDownFragment's screen without the ruler; the time runs up from 0.
class ClockCountUpFragment : BaseFragment() {

    private lateinit var binding: FragmentClockCountDownBinding
    private var running = false
    private var elapsedSeconds = 0

    private val tickRunnable = object : Runnable {
        override fun run() {
            elapsedSeconds++
            binding.progressText.text = TimeUtils.formatSeconds(elapsedSeconds)
            // The ring value runs over one hour on a 0 to 10000 scale and then wraps: 900 s gives
            // 2500, and 3600 s gives 0 again.
            binding.circularProgress.setProgress((elapsedSeconds % 3600) * 10000f / 3600, true)
            binding.circularProgress.postDelayed(this, 1000)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = FragmentClockCountDownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun loadData() {
        resetTimer()
        binding.beginAttention.setOnClickListener { onStartClicked(it) }
        binding.pauseIcon.setOnClickListener {
            // Stops ticking while the dialog is open; only its confirm sets running and restarts
            // the clock.
            onPause()
            ClockPauseDialog.show(requireActivity(), onConfirm = { running = true; onResume() })
        }
        binding.resetIcon.setOnClickListener { ClockResetDialog.show(requireActivity(), onConfirm = { resetTimer() }) }
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps at most one tick pending, so repeated onResume calls from the
        // dialog, the start button or unhiding cannot make the clock run faster.
        binding.circularProgress.removeCallbacks(tickRunnable)
        if (running) binding.circularProgress.postDelayed(tickRunnable, 1000)
    }

    override fun onPause() {
        super.onPause()
        binding.circularProgress.removeCallbacks(tickRunnable)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding stops the tick; showing restarts it only if running is set.
        if (hidden) onPause() else onResume()
    }

    private fun resetTimer() {
        running = false
        elapsedSeconds = 0
        binding.circularProgress.removeCallbacks(tickRunnable)
        ViewUtils.hide(binding.ruler)
        ViewUtils.hide(binding.rulerIcon)
        ViewUtils.show(binding.beginAttention)
        ViewUtils.hide(binding.pauseIcon)
        ViewUtils.hide(binding.resetIcon)
        ViewUtils.makeInvisible(binding.clockIcon)
        binding.progressText.text = TimeUtils.formatSeconds(0)
        binding.circularProgress.setProgress(1f)
    }

    private fun onStartClicked(view: View) {
        ViewUtils.hide(binding.beginAttention)
        ViewUtils.show(binding.pauseIcon)
        ViewUtils.show(binding.resetIcon)
        ViewUtils.show(binding.clockIcon)
        binding.clockIcon.setImageResource(listOf(R.drawable.clock_01, R.drawable.clock_02, R.drawable.clock_03).random())
        running = true
        onResume()
    }
}
