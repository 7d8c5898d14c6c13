/*
 * Shows the exam date and a day countdown for the first exam rule from ExerciseViewModel. onCreate
 * inflates the binding, wires the back and date taps, observes examRules and then asks the view
 * model for them. Each delivered list shows the first rule's month and date, then passes the day
 * count to setData, which gives each decimal digit its own animated pager.
 */
package com.telrivik.xyax.ui.calendar

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.binding.CalendarBinding
import app.pager.PageTransformer
import app.res.R
import app.ui.ViewUtils.setThrottledClick
import app.ui.ViewUtils
import app.ui.ViewUtils.setTransformedText
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.utils.DaysUntilCalculator
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.viewmodel.ExerciseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CalendarLaActivity : BaseActivity() {

    private val viewModel: ExerciseViewModel by viewModels()

    lateinit var binding: CalendarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPlaceholder()
        setupClickListeners()
        observeExamRules()

        viewModel.requestExamRules()
    }

    private fun observeExamRules() {
        viewModel.examRules.observe(this) { rules ->
            if (rules.isNullOrEmpty()) return@observe
            // Only the first rule counts; an empty list, an empty date or a date that does not
            // split into exactly two parts leaves the views unchanged.
            val date = rules.first().exam_date
            if(date.isNullOrEmpty()) return@observe
            val dateParts = date.split(strings.StringDecoder.decode("", ""))
            if(dateParts.size!=2) return@observe
            // The first of the two parts fills the month label.
            binding.tvMonth.text = getString(R.string.month_stub, dateParts[0])

            binding.tvTime.setTransformedText {
                it.appendText(date)
                it.appendText("\n")
                it.appendText(getString(R.string.exam_start_time))
            }

            val days = DaysUntilCalculator.daysUntilDate(date)
            setData(days)
        }
    }

    fun setupClickListeners() {
        binding.ivBack.setThrottledClick { finish() }
        // Tapping the date text opens the exam-date page.
        binding.tvTime.setThrottledClick { PageRouter.openExamDate(this) }
    }

    fun initPlaceholder() {

    }

    // Shows the day count digit by digit, one pager per digit
    fun setData(days: Int) {
        // For 47 days this gives hundreds 0, tens 4 and ones 7, so the hundreds pager is hidden;
        // for 5 days the tens pager is hidden too.
        val hundreds = days / 100
        val tens = (days % 100) / 10
        val ones = days % 10
        if (hundreds > 0) {
            ViewUtils.show(binding.layoutDay1)
            setupPager(binding.viewPager1, hundreds)
        } else {
            ViewUtils.hide(binding.layoutDay1)
        }
        if (hundreds <= 0 && tens <= 0) {
            ViewUtils.hide(binding.layoutDay2)
        } else {
            ViewUtils.show(binding.layoutDay2)
            setupPager(binding.viewPager2, tens)
        }
        // The ones pager is always shown, even for a count of 0.
        ViewUtils.show(binding.layoutDay3)
        setupPager(binding.viewPager3, ones)
    }

    fun setupPager(
        pager: ViewPager,
        digit: Int
    ) {
        pager.adapter = PageFragmentAdapter(supportFragmentManager, digit)
        pager.setPageTransformer(true, PageTransformer())

        // Rolls the pager from 0 up to the digit
        if (digit != 0) lifecycleScope.launch {
            var i = 0
            while (i <= digit) {
                // Each step waits 1000/digit ms, so digit 4 moves every 250 ms over five steps;
                // the digit != 0 check keeps this from dividing by zero.
                delay(1000L / digit)
                pager.setCurrentItem(i, true)
                i++
            }
        }
    }
}
