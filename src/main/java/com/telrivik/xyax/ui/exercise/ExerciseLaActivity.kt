/*
 * Runs a paged question screen in one of three modes, picked in setupExamMode: practice when there
 * is no exam, a timed exam, or an exam review. The questionIds list drives the ViewPager2 adapter,
 * and each page change refreshes the index text and the prev/next buttons. The mode buttons, the
 * wrong-question icon and the submit button only post Event objects through EventBusUtils and keep
 * no other state here. In practice mode the page position is saved per chapter in SubjectPrefs and
 * offered back on the next open. A live exam is inserted into the cache DAO at start and updated
 * if the screen finishes before submission.
 */
package com.telrivik.xyax.ui.exercise

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.AnswerBinding
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.dialog.ConfirmDialog
import com.telrivik.xyax.dialog.SelectQuestionDialog
import com.telrivik.xyax.entity.ChapterEntity
import com.telrivik.xyax.entity.Event
import com.telrivik.xyax.utils.DatabaseHelper
import com.telrivik.xyax.utils.EventBusUtils
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.utils.SubjectPrefs
import app.ui.TimeUtils
import com.telrivik.xyax.utils.ToastUtils
import app.ui.KeyboardUtils.getColorCompat
import app.ui.ViewUtils.hide
import app.ui.ViewUtils.setThrottledClick
import app.ui.ViewUtils
import app.ui.ViewUtils.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import res.R

class ExerciseLaActivity : BaseActivity() {

    /**
     * Supplies the question ids, the chapter id and the exam; when it is null the pager has no
     * pages and every mode check reports practice mode.
     */
    var chapter: ChapterEntity? = null
    private lateinit var binding: AnswerBinding
    /**
     * Backs the adapter's item count and each page's id; toggleWrongFilter replaces it and then
     * calls setupPager so the adapter matches the new list.
     */
    private var questionIds: List<Int>? = null

    /**
     * Lazy, so the title bar lookup runs only after binding is set in onCreate; the !! throws if
     * the title bar has no such view.
     */
    val wrongQuestionView: ImageView by lazy {
        binding.titleBar.findViewById<ImageView>(R.id.iv_wrong_question)!!
    }

    /**
     * The SupervisorJob keeps one failing database write from cancelling the others; this scope is
     * separate from lifecycleScope, so its jobs are not tied to the activity lifecycle.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Starts true in review mode and is switched by the two mode buttons; while true,
     * setSubmitVisible keeps the submit button hidden.
     */
    var isAnswerMode = false
        private set
    /**
     * Set before the timer or the last question finishes the screen, so handleExamBackPressed
     * skips the toast and the exam update.
     */
    private var examSubmitted = false
    private var showingWrongOnly = false

    /**
     * Every finish call, including those made after submission, reaches handleExamBackPressed,
     * which relies on examSubmitted to tell them apart.
     */
    override fun finish() {
        super.finish()
        handleExamBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        saveProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnswerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be read before setupExamMode builds the pager, because the adapter's item count
        // comes from this list.
        questionIds = chapter?.questionIds

        setupExamMode()
        bindListeners()
        promptResumePosition()
    }

    /** 设置考试 / 复盘模式 */
    private fun setupExamMode() {
        chapter?.exam?.let { exam ->
            if (exam.isReview) {
                isAnswerMode = true
                updateModeButtons()
                hide(binding.layoutAnswerMode)
                show(binding.tvExamResult)
                show(binding.btnOnlySeeError)
                hide(binding.btnConfirm)
            } else {
                // In a live exam the prev/next buttons are hidden and the exam row is written to
                // the cache asynchronously while the timer runs.
                startExamTimer(exam.duration)
                hide(binding.layoutAnswerMode)
                hide(binding.btnNextQuestion)
                hide(binding.btnPreQuestion)
                scope.launch {
                    DatabaseHelper.getDatabase()?.cacheDao()?.insertExam(exam)
                }
            }
        }
        // Runs in all three modes, after the mode-specific views have been set.
        setupPager()
    }

    /** 初始化点击事件 */
    private fun bindListeners() {
        binding.btnQuestionMode.setThrottledClick { onQuestionModeClicked(it) }
        binding.btnAnswerMode.setThrottledClick { onAnswerModeClicked(it) }
        wrongQuestionView.setThrottledClick { onWrongQuestionClicked(it) }
        binding.tvIndex.setThrottledClick { showQuestionPicker(it) }
        binding.btnPreQuestion.setOnClickListener { onPrevClicked(it) }
        binding.btnNextQuestion.setOnClickListener { onNextClicked(it) }
        binding.btnConfirm.setThrottledClick { onSubmitClicked(it) }
        binding.btnOnlySeeError.setThrottledClick { toggleWrongFilter(it) }

        // Both buttons are shown first and updateNavButtons then hides the ones that do not apply,
        // so the final state depends on the mode and the position.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndexText()
                show(binding.btnPreQuestion)
                show(binding.btnNextQuestion)
                updateNavButtons()
            }
        })
    }

    /** 初始化ViewPager */
    fun setupPager() {
        // A new adapter is built on each call; when questionIds is null the item count is 0, so
        // createFragment is never asked for a page.
        binding.viewPager2.adapter = object :
            FragmentStateAdapter(this) {
            override fun createFragment(position: Int) =
                ExerciseStubFragment.newInstance(questionIds?.get(position), chapter)

            override fun getItemCount() = questionIds?.size ?: 0
        }
        // Keeps up to 30 pages on each side of the current one alive instead of recreating them
        // while the user swipes.
        binding.viewPager2.offscreenPageLimit = 30
        // Child 0 of ViewPager2 is its inner RecyclerView; this turns off the edge glow.
        binding.viewPager2.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        updateIndexText()
    }

    /** 更新“上一题 / 下一题”按钮显示 */
    fun updateNavButtons() {
        if (isExamMode()) {
            hide(binding.btnNextQuestion)
            hide(binding.btnPreQuestion)
            // Swiping is disabled as well, so in a live exam pages move only through
            // goNextOrFinish.
            binding.viewPager2.isUserInputEnabled = false
        } else {
            if (hasPrevQuestion()) show(binding.btnPreQuestion) else hide(binding.btnPreQuestion)
            if (hasNextQuestion()) show(binding.btnNextQuestion) else hide(binding.btnNextQuestion)
        }
    }

    /** 更新题目索引文字 */
    fun updateIndexText() {
        val current = binding.viewPager2.currentItem
        // Example: currentItem 0 with 20 ids gives the format arguments 1 and 20; a null list
        // gives 1 and 0.
        binding.tvIndex.text =
            getString(R.string.current_exercise_index_stub, current + 1, questionIds?.size ?: 0)
    }

    /** 更新标题按钮选中状态 */
    fun updateModeButtons() {
        if (isAnswerMode) {
            binding.btnQuestionMode.setTextColor(getColorCompat(R.color.color_999999))
            binding.btnQuestionMode.setBackgroundResource(R.drawable.bg_tab_normal)
            binding.btnAnswerMode.setTextColor(getColorCompat(R.color.white))
            binding.btnAnswerMode.setBackgroundResource(R.drawable.bg_tab_selected)
        } else {
            binding.btnQuestionMode.setTextColor(getColorCompat(R.color.white))
            binding.btnQuestionMode.setBackgroundResource(R.drawable.bg_tab_selected)
            binding.btnAnswerMode.setTextColor(getColorCompat(R.color.color_999999))
            binding.btnAnswerMode.setBackgroundResource(R.drawable.bg_tab_normal)
        }
    }

    /** 保存做题进度 */
    fun saveProgress() {
        // Nothing is saved in a live or reviewed exam, or when the chapter or its id is missing.
        if (isExamMode()) return
        if (isReviewExam()) return
        val chapterId = chapter?.chapterId ?: return
        val current = binding.viewPager2.currentItem
        SubjectPrefs.saveProgress(chapterId, current)
    }

    /** 设置收藏图标 */
    fun setFavoriteIcon(isFavorite: Boolean) {
        if (isFavorite) {
            wrongQuestionView.setImageResource(R.drawable.ic_favorite_checked)
        } else {
            wrongQuestionView.setImageResource(R.drawable.ic_favorite_unchecked)
        }
    }

    /** 显示/隐藏收藏按钮 */
    fun setFavoriteVisible(visible: Boolean) {
        ViewUtils.setVisibleOrInvisible(wrongQuestionView, visible)
    }

    /** 背题模式下隐藏提交按钮，否则按参数显示/隐藏 */
    fun setSubmitVisible(visible: Boolean) {
        if (isAnswerMode) {
            hide(binding.btnConfirm)
            return
        }
        ViewUtils.setVisibleOrInvisible(binding.btnConfirm, visible)
    }

    /** 设置答题结果文字 */
    fun setResultText(isCorrect: Boolean) {
        if (isCorrect) {
            binding.tvExamResult.setText(R.string.correct)
            binding.tvExamResult.setTextColor(getColorCompat(R.color.color_16d229))
        } else {
            binding.tvExamResult.setText(R.string.error)
            binding.tvExamResult.setTextColor(getColorCompat(R.color.color_ff4343))
        }
    }

    /** 获取当前题号 */
    fun getCurrentIndex(): Int = binding.viewPager2.currentItem

    /** 是否存在上一题 */
    fun hasPrevQuestion(): Boolean = getCurrentIndex() > 0

    /** 是否存在下一题 */
    fun hasNextQuestion(): Boolean = getCurrentIndex() < (questionIds?.size ?: 0) - 1

    /** 进入下一题或结束考试 */
    fun goNextOrFinish() {
        // Example with 10 ids: at index 8 it moves to 9; at index 9 in practice or review only the
        // buttons refresh, while in an exam it marks the exam submitted, opens the history and
        // finishes.
        if (hasNextQuestion()) {
            binding.viewPager2.setCurrentItem(getCurrentIndex() + 1, true)
        } else if (isExamMode()) {
            examSubmitted = true
            PageRouter.openExamHistory(this)
            finish()
        }
        updateNavButtons()
    }

    /** 返回上一题 */
    fun goPrevQuestion() {
        if (hasPrevQuestion()) {
            binding.viewPager2.setCurrentItem(getCurrentIndex() - 1, true)
        }
        updateNavButtons()
    }

    fun getExam() = chapter?.exam

    /** 处理退出考试 */
    fun handleExamBackPressed() {
        // Runs only for a live exam that has not been submitted; it shows the toast and stores the
        // current exam state.
        if (!isExamMode()) return
        if (examSubmitted) return
        ToastUtils.showResToast(R.string.tip_exam_not_end)
        chapter?.exam?.let { exam ->
            scope.launch {
                DatabaseHelper.getDatabase()?.cacheDao()?.updateExam(exam)
            }
        }
    }

    /** 显示上次做题位置提示 */
    fun promptResumePosition() {
        val chapterId = chapter?.chapterId ?: return
        val lastPosition = SubjectPrefs.getProgress(chapterId)
        // A saved position of 0 counts as no progress, so a stored first page gives no prompt.
        if (lastPosition == 0) return
        ConfirmDialog.show(
            this,
            getString(R.string.from_last_position_exercise),
            onConfirm = { jumpToLastPosition(lastPosition) }
        )
    }

    /** 启动考试计时 */
    fun startExamTimer(time: Int) {
        show(binding.tvExamTime)
        // Runs on lifecycleScope, so the countdown stops when the activity is destroyed. Example:
        // time 3 shows 3, 2, 1, 0, each followed by a one-second delay, so the exam auto-finishes
        // after about four seconds.
        lifecycleScope.launch {
            for (seconds in time downTo 0) {
                val timeStr = TimeUtils.formatSeconds(seconds)
                binding.tvExamTime.text = getString(R.string.time_stub, timeStr)
                delay(1000)
            }
            examSubmitted = true
            finish()
            PageRouter.openExamHistory(this@ExerciseLaActivity)
        }
    }

    fun showQuestionPicker(view: View) {
        // The picker is disabled during a live exam, matching the disabled swipe and hidden
        // buttons.
        if (isExamMode()) return
        val current = getCurrentIndex()     // 0-based
        val total = questionIds?.size ?: 0
        SelectQuestionDialog.show(this, current, total) { selected ->
            // selected 是弹窗返回的下标（0-based），和 ViewPager2.currentItem 对齐
            jumpToPage(selected)
        }
    }

    fun onAnswerModeClicked(view: View) {
        isAnswerMode = true
        updateModeButtons()
        // Event code 2 carries the new mode flag, so listeners get both the code and the value.
        EventBusUtils.post(Event(2, isAnswerMode))
    }

    fun onQuestionModeClicked(view: View) {
        isAnswerMode = false
        updateModeButtons()
        EventBusUtils.post(Event(2, isAnswerMode))
    }

    fun onWrongQuestionClicked(view: View) {
        EventBusUtils.post(Event(3))
    }

    fun onSubmitClicked(view: View) {
        EventBusUtils.post(Event(4))
    }

    fun onPrevClicked(view: View) {
        goPrevQuestion()
    }

    fun onNextClicked(view: View) {
        goNextOrFinish()
    }

    fun toggleWrongFilter(view: View) {
        // The restore branch rebuilds the list from exam.questions rather than
        // chapter.questionIds, and a missing question_id becomes 0. Without an exam only the
        // button style changes, but the flag still flips.
        if (showingWrongOnly) {
            // 恢复全部题目
            chapter?.exam?.let { exam ->
                questionIds = exam.questions?.map { it.question_id ?: 0 }
                setupPager()
            }
            binding.btnOnlySeeError.setTextColor(getColorCompat(R.color.color_999999))
            binding.btnOnlySeeError.setBackgroundResource(R.drawable.bg_tab_normal)
        } else {
            // 只显示错题
            chapter?.exam?.let { exam ->
                val wrongList = exam.questions
                    ?.filter { it.isCorrect == false }
                    ?.map { it.question_id ?: 0 }

                questionIds = wrongList
                setupPager()
            }
            binding.btnOnlySeeError.setTextColor(getColorCompat(R.color.white))
            binding.btnOnlySeeError.setBackgroundResource(R.drawable.bg_tab_selected)
        }
        showingWrongOnly = !showingWrongOnly
    }

    fun jumpToPage(position: Int) {
        // ViewPager2 clamps the position to the adapter's range and ignores the call when there
        // are no pages.
        binding.viewPager2.setCurrentItem(position, true)
    }

    fun jumpToLastPosition(position: Int) {
        binding.viewPager2.setCurrentItem(position, true)
    }

    /**
     * With an exam exactly one of these two checks is true, depending on isReview; without an exam
     * both are false.
     */
    private fun isExamMode() = chapter?.exam?.let { !it.isReview } ?: false
    private fun isReviewExam() = chapter?.exam?.isReview ?: false
}
