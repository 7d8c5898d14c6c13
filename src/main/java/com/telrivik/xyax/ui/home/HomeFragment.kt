/*
 * Home screen that shows the chosen subject and an exam countdown, with buttons that open other
 * pages through PageRouter and log an analytics event. onCreateView inflates the binding, and
 * onViewCreated then wires the clicks and observes the view model's exam rules. loadData copies
 * categories in the local database and requests exam rules. A changed subject returned from the
 * picker triggers a new request.
 */
package com.telrivik.xyax.ui.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telrivik.xyax.base.BaseFragment
import com.telrivik.xyax.entity.ExamRuleEntity
import com.telrivik.xyax.utils.DaysUntilCalculator
import com.telrivik.xyax.utils.DatabaseHelper
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.utils.SubjectPrefs
import com.telrivik.xyax.viewmodel.ExerciseViewModel
import app.binding.ExerciseBinding
import analytics.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.res.StringResources
import app.ui.ViewUtils.setThrottledClick
import strings.StringDecoder

class HomeFragment : BaseFragment() {

    private var updatedCategoryCount = 0

    /**
     * Assigned in onCreateView, so click setup, onResume and the exam-day update all depend on the
     * view having been created first.
     */
    private lateinit var binding: ExerciseBinding
    private val viewModel: ExerciseViewModel by viewModels()


    private fun initViews() {
    }

    private fun setupClicks() {
        binding.tvSelectSubject.setThrottledClick { onSelectSubjectClick(it) }
        binding.ivHomeExercise.setThrottledClick { onExerciseClick(it) }
        binding.llTitle.setThrottledClick { onTitleClick(it) }
        binding.ivWrongQuestion.setThrottledClick { onWrongQuestionClick(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupClicks()
        observeExamRules()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = ExerciseBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun onTitleClick(view: View) {
        PageRouter.openCalendar(requireContext())
        Analytics.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    private fun onWrongQuestionClick(view: View) {
        PageRouter.openWrongQuestionCollect(requireContext())
        Analytics.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    private fun onSelectSubjectClick(view: View) {
        // The picker reports back through resultLauncher, and onSelectSubjectResult handles the
        // result.
        PageRouter.openSubjectPicker(
            requireContext(),
            resultLauncher,
            true
        )
        Analytics.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }


    private fun onExerciseClick(view: View) {
        PageRouter.openChapters(requireContext())
        Analytics.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    private fun onSelectSubjectResult(result: ActivityResult) {
        // A cancelled result, a result without data, or an absent flag (which defaults to false)
        // leaves the current exam rules untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return

            val isChangeSub = data.getBooleanExtra(StringDecoder.decode("", ""), false)

            if (isChangeSub) {
                requestDate = null
                viewModel.requestExamRules()
            }


        }
    }


    /**
     * Registered during construction, because launchers must be registered before the fragment is
     * started.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onSelectSubjectResult)


    override fun onResume() {
        super.onResume()
        // Reread on every resume, so the label shows a subject chosen in the picker; a null
        // subject leaves the label empty.
        binding.tvSelectSubject.text = SubjectPrefs.getSubSubject()?.name
    }


    private var requestDate: String? = null

    /**
     * 观察考试日期
     */
    private fun observeExamRules() {
        // Each new emission recomputes the countdown tip.
        viewModel.examRules.observe(this) { list -> updateExamDay(list) }
    }

    private fun updateExamDay(list: List<ExamRuleEntity>?) {
        // A null or empty list keeps whatever tip was shown before.
        if (list.isNullOrEmpty()) {
            return
        }
        val entity = list.first()
        val examDate = entity.exam_date

        // Only the first rule's date is used; if daysUntilDate returns 3, the tip is exam_day_stub
        // formatted with 3.
        val days = DaysUntilCalculator.daysUntilDate(examDate)
        binding.tvExamDayTip.setText(getString(StringResources.exam_day_stub, days))

    }


    override fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Without a database the copy is skipped, but the exam-rule request below still runs.
            val db = DatabaseHelper.getDatabase() ?: return@launch
            val list = db.categoryDao().findCategories(3)
            val size = db.examQuery().saveAll(list)
            this@HomeFragment.updatedCategoryCount = size
        }

        // Runs as soon as launch returns, without waiting for the database copy to finish.
        viewModel.requestExamRules()
    }
}
