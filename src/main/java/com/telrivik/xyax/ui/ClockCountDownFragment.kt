/*
 * Runs a focus countdown timer: the user picks minutes on a ruler and starts a run, then a
 * Runnable posted on the progress view ticks once a second. Each tick updates a circular progress
 * scaled to 10000 and a minutes-and-seconds label. The running and ticking flags control whether
 * ticks are posted, and the lifecycle callbacks and hide/show changes stop and restart them. Pause
 * and reset go through confirmation dialogs, whose callbacks either resume ticking or restore the
 * initial ruler state.
 */
package com.telrivik.xyax.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FragmentClockCountDownBinding
import res.R
import app.ui.Logger
import app.ui.ViewUtils
import com.telrivik.xyax.utils.EncryptedAssetLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrivik.xyax.base.BaseFragment
import com.telrivik.xyax.dialog.ClockPauseDialog
import com.telrivik.xyax.dialog.ClockResetDialog
import com.telrivik.xyax.widget.ruler.ScaleRulerView
import strings.StringDecoder

class ClockCountDownFragment : BaseFragment() {

    private lateinit var binding: FragmentClockCountDownBinding
    private val lazyItems by lazy { loadItems() }

    /**
     * Always true here, so the label shows remaining time rather than elapsed time.
     */
    private var countingDown = true
    private var ticking = false
    private var running = false
    /**
     * Length of the current run in minutes; it is copied from minutesValue on Start and restored
     * to 30 by resetTimer.
     */
    private var totalMinutes = 30
    private var elapsedSeconds = 0
    /**
     * Last value picked on the ruler; it starts at 30, so pressing Start without touching the
     * ruler gives a 30-minute run.
     */
    private var minutesValue = 30

    private var imageIds = listOf(
        R.drawable.clock_01,
        R.drawable.clock_02,
        R.drawable.clock_03
    )

    companion object { }

    /**
     * Reads a JSON list through EncryptedAssetLoader and parses it with Gson; any exception while
     * opening, reading or parsing yields null.
     */
    private fun loadItems(): List<*>? {
        val context = requireContext()
        val path = StringDecoder.decode("", "")
        return try {
            val jsonString = EncryptedAssetLoader.getInstance(context).openAsset(path)
                .bufferedReader().use { it.readText() }
            val token = object : TypeToken<List<Any>>() {}
            Gson().fromJson(jsonString, token)?.toList()
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentClockCountDownBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Advances the timer by one second and reschedules itself until the progress is full.
    private var tickRunnable = object : Runnable {
        override fun run() {
            elapsedSeconds++
            val remainingSeconds =
                if (countingDown) computeTotalSeconds() - elapsedSeconds else elapsedSeconds
            // Progress runs from 0 to 10000 of the total: with 30 minutes (1800 s) and 900 elapsed
            // seconds it is 5000, and at 1800 it reaches 10000 and the run ends.
            val progress = (elapsedSeconds) * 10000f / computeTotalSeconds()
            binding.circularProgress.setProgress(progress, true)
            if (progress >= 10000f) {
                running = false
                binding.progressText.text = StringDecoder.decode("", "")
            } else {
                // With 30 minutes and 61 elapsed seconds, the remaining 1739 seconds split into 28
                // minutes and 59 seconds.
                val minutes = remainingSeconds / 60
                val seconds = remainingSeconds % 60
                binding.progressText.text = StringDecoder.decode("", "").format(minutes, seconds)
                // Rescheduling only in this branch means the final tick posts nothing further.
                binding.circularProgress.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Posts a tick only while a run is active and no loop was started here; removing callbacks
     * first keeps a single tick pending.
     */
    private fun startTicking() {
        if (!running) return
        if (ticking) return
        ticking = true
        binding.circularProgress.removeCallbacks(tickRunnable)
        binding.circularProgress.post(tickRunnable)
    }

    private fun stopTicking() {
        ticking = false
        binding.circularProgress.removeCallbacks(tickRunnable)
    }

    override fun onResume() {
        super.onResume()
        Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + running)
        startTicking()
    }

    override fun onPause() {
        super.onPause()
        Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + running)
        stopTicking()
    }

    /**
     * Reuses the lifecycle handlers, so ticks stop while the fragment is hidden and resume when it
     * is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + hidden)
        if (hidden) {
            onPause()
        } else {
            onResume()
        }
    }

    override fun loadData() {
        resetTimer()

        binding.ruler.setValueChangeListener(object : ScaleRulerView.ValueChangeListener {
            override fun onValueChanged(value: Float) {
                minutesValue = value.toInt()
                // Multiplying by 60 and splitting back yields whole minutes and zero seconds; for
                // example, 45 gives 45 and 0.
                val minutes = (minutesValue * 60) / 60
                val seconds = (minutesValue * 60) % 60
                binding.progressText.text = StringDecoder.decode("", "").format(minutes, seconds)
            }
        })

        binding.beginAttention.setOnClickListener { onStartClicked(it) }
        binding.pauseIcon.setOnClickListener { onPauseClicked(it) }
        binding.resetIcon.setOnClickListener { onResetClicked(it) }
    }

    /**
     * Returns the screen to the picker state: it clears the run, drops any pending tick and
     * restores the 30-minute default on the label, progress and ruler.
     */
    private fun resetTimer() {
        running = false
        ViewUtils.show(binding.ruler)
        ViewUtils.show(binding.rulerIcon)
        ViewUtils.show(binding.beginAttention)
        ViewUtils.hide(binding.pauseIcon)
        ViewUtils.hide(binding.resetIcon)
        ViewUtils.makeInvisible(binding.clockIcon)
        binding.circularProgress.removeCallbacks(tickRunnable)
        totalMinutes = 30
        elapsedSeconds = 0
        binding.progressText.text = "${totalMinutes}${StringDecoder.decode("", "")}"
        binding.circularProgress.setProgress(1f)
        binding.ruler.setRange(totalMinutes.toFloat(), 180f, 0f)
    }

    private fun computeTotalSeconds(): Int = totalMinutes * 60

    fun onStartClicked(view: View) {
        totalMinutes = minutesValue
        ViewUtils.hide(binding.ruler)
        ViewUtils.hide(binding.rulerIcon)
        ViewUtils.hide(binding.beginAttention)
        ViewUtils.show(binding.pauseIcon)
        ViewUtils.show(binding.resetIcon)
        ViewUtils.show(binding.clockIcon)
        // Picks one of the three clock images at random for each run.
        binding.clockIcon.setImageResource(imageIds.random())

        running = true
        // Removing before posting keeps at most one tick pending if Start is pressed again.
        binding.circularProgress.removeCallbacks(tickRunnable)
        binding.circularProgress.post(tickRunnable)
    }

    fun onPauseClicked(view: View) {
        // onPause stops ticks but leaves running true; the dialog's confirm callback restarts
        // them.
        onPause()
        ClockPauseDialog.show(requireActivity(), onConfirm = { resumeAfterConfirm() })
    }

    private fun resumeAfterConfirm() {
        // Set before onResume because startTicking returns early while running is false.
        running = true
        onResume()
    }

    fun onResetClicked(view: View) {
        ClockResetDialog.show(requireActivity(), onConfirm = { resetAfterConfirm() })
    }

    /**
     * Called only from the reset dialog's confirm callback.
     */
    private fun resetAfterConfirm() {
        resetTimer()
    }
}
