/*
 * Menu screen offering practice, a new exam, or the exam history. Each of its three views gets a
 * throttled click handler that logs an analytics event and then opens the matching screen through
 * PageRouter.
 */
package com.telrivik.xyax.ui.exam

import android.os.Bundle
import android.view.View
import analytics.Analytics
import app.binding.ExamTypeBinding
import app.ui.ViewUtils.setThrottledClick
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.utils.PageRouter

class ExamTypeLaActivity : BaseActivity() {

    private lateinit var binding: ExamTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExamTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initClickListeners()
    }

    private fun initData() { }

    private fun initClickListeners() {
        binding.examType1.setThrottledClick { view ->
            onPracticeClick(view)
        }
        binding.examType2.setThrottledClick { view ->
            onExamClick(view)
        }
        binding.historyExam.setThrottledClick { view ->
            onHistoryClick(view)
        }
    }

    fun onPracticeClick(view: View) {
        Analytics.track("","")
        PageRouter.openPractice(this)
        // Finishing here means backing out of practice skips this menu.
        finish()
    }

    fun onExamClick(view: View) {
        Analytics.track("","")
        PageRouter.openExam(this)
        // Finishing here means backing out of the exam skips this menu, the same as for practice.
        finish()
    }

    fun onHistoryClick(view: View) {
        Analytics.track("","")
        // The menu is not finished here, so returning from the history screen lands back on it.
        PageRouter.openExamHistory(this)
    }

}
