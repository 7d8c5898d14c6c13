/*
 * Shows one multiple-choice question: it builds a tagged title, an option list parsed from JSON,
 * and an answer-and-explanation area, then grades the options the user has toggled. onCreateView
 * sets binding, onViewCreated wires the list and its click toggle, and initViews fills the
 * content. Events then drive it: code 2 shows or hides the answer, and code 4 submits. The
 * adapter's items are shared state, and several methods change their isSelected and correct flags
 * in place before asking the list to redraw.
 */
package com.telrivik.xyax.ui.exercise

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrivik.xyax.entity.ChapterEntity
import com.telrivik.xyax.entity.Event
import com.telrivik.xyax.entity.ExerciseItemEntity
import com.telrivik.xyax.entity.database.Question
import com.telrivik.xyax.utils.HtmlImageParser
import com.telrivik.xyax.utils.QuestionTypeMapper
import com.telrivik.xyax.utils.RoundedBackgroundSpan
import com.telrivik.xyax.utils.SpanTextBuilder
import com.telrivik.xyax.utils.SubjectPrefs
import app.binding.ExplainBinding
import app.res.StringResources
import app.ui.Logger
import app.ui.DensityUtils.dp as dpToPx
import app.ui.DensityUtils.sp as spToPx
import app.ui.ViewUtils
import app.ui.ViewUtils.setTransformedText
import event.Subscribe

@SuppressLint("NotifyDataSetChanged")
@Suppress("TooManyFunctions")
@Subscribe
class MultiChoiceExerciseFragment : BaseExerciseFragment() {

    /**
     * In collectSelectedAnswer, correct is 1 for an option that is selected and in the answer, 2
     * for one selected but not in it, 3 for one in the answer but not selected, and null
     * otherwise.
     */
    private val adapter = ExerciseAdapter()
    /**
     * This is assigned only in onCreateView, so any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ExplainBinding

    companion object {
        /**
         * bundleOf throws IllegalArgumentException for values it cannot store, so Question and
         * ChapterEntity must be types a Bundle accepts.
         */
        fun newInstance(question: Question?, entity: ChapterEntity?): MultiChoiceExerciseFragment {
            return MultiChoiceExerciseFragment().apply {
                arguments = bundleOf(strings.StringDecoder.decode("", "") to question, strings.StringDecoder.decode("", "") to entity)
            }
        }
    }

    override fun initViews() {
        // Without a question nothing is built, and the option list stays empty.
        val question = question ?: return
        val typeRes = QuestionTypeMapper.mapQuestionType(question.type)
        val tagText  = getString(typeRes)
        val span = SpannableString(tagText)
        val textSize = dpToPx(12)
        val bgColor  = Color.parseColor(strings.StringDecoder.decode("", ""))
        val backgroundSpan =  RoundedBackgroundSpan(
            textSize    = textSize,
            backgroundColor = bgColor,
            textColor   = Color.WHITE   // 文字白色
        )
        // The span covers the whole tag text, so the rounded background wraps the entire type
        // label placed beside the title.
        span.setSpan(backgroundSpan, 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.layoutTitle.setData(HtmlImageParser.parse(requireContext(), question.question ?: "", span))
        // 2. 选项
        if (!question.options.isNullOrEmpty()) {
            // The options JSON is a map from an option key to its text, and sorting by index fixes
            // both the display order and the order of the joined answer string.
            val optionList = Gson().fromJson<Map<String, String>>(question.options, object : TypeToken<Map<String, String>>() {}.type)
                .map { ExerciseItemEntity(it.key, it.value) }
                .sortedBy { it.index }

            adapter.submitList(optionList)
            // In review, marks come from substring checks against the saved answer. With right
            // answer "AC" and saved answer "AB", A gets 1, B gets 2, C gets 3, and D is left
            // unchanged.
            if (isExamReview()) {
                // 考试回顾时，直接标记正确选项
                val myAnswer = chapter?.exam?.questions?.firstOrNull { it.question_id == questionId }?.answer ?: ""
                val rightAnswer = question.answer ?: ""
                adapter.items.forEach { item ->
                    val index = item.index ?: ""
                    if (index.isNotEmpty() && rightAnswer.contains(index) && myAnswer.contains(index)) {
                        item.correct = 1
                    } else if (!rightAnswer.contains(index) && myAnswer.contains(index)) {
                        item.correct = 2
                    }else if (rightAnswer.contains(index) && !myAnswer.contains(index)) {
                        item.correct = 3
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }

        // 3. 解析 + 答案
        binding.tvAnswer.setTransformedText { applyAnswerText(question,it) }
        binding.layoutExplain.setData(HtmlImageParser.parse(requireContext(), question.explain ?: ""))

        // 4. 首次同步按钮状态
        setAnswerShown(isAnswerMode())
    }

    private fun applyAnswerText(question: Question,builder: SpanTextBuilder) {
        builder.appendResText(StringResources.answer)
        builder.appendSpacer(spToPx(10))
        builder.appendText(question.answer ?: "")
    }
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MultiChoiceExerciseFragment.adapter
        }
    }
    /** 点击选项 */
    private fun setupHooks() {
        // Toggles are ignored while the answer is shown or after a submit, so a graded selection
        // cannot change.
        adapter.setOnItemClickListener { _, _, position ->
           if (isAnswerMode() || submitted) return@setOnItemClickListener
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(position)
        }
    }
    private fun observeIncorrectQuestion() {

    }
    /** 根据当前状态显示/隐藏答案区域 */
     override fun setAnswerShown(visible: Boolean) {
        // Returning early keeps the review marks set in initViews.
        if (isExamReview()) return
        if (visible) {
            setAnswerVisible(true)
            val rightAnswer = question?.answer
            // Each option whose index appears in the right answer is marked 1, every other mark is
            // cleared, and all selections are dropped. An empty answer or index resets that item.
            adapter.items.forEach { item ->
                val index = item.index
                if (rightAnswer.isNullOrEmpty() || index.isNullOrEmpty()) {
                    // 初始状态
                    item.correct = null
                    item.isSelected = false
                    adapter.notifyDataSetChanged()
                    return@forEach
                }
                if (rightAnswer.contains(index)) {
                    item.correct = 1
                }else{
                    item.correct = null
                }
                item.isSelected = false
                adapter.notifyDataSetChanged()
            }
        } else {
            // Hiding clears every mark and selection, so the list goes back to its unanswered
            // look.
            setAnswerVisible(false)
            adapter.items.forEach { item ->
                item.correct = null
                item.isSelected = false
            }
            adapter.notifyDataSetChanged()
        }
        updateActivityButtons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupHooks()
        observeIncorrectQuestion()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        binding = ExplainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onEventReceived(event: Event) {
        super.onEventReceived(event)
        when (event.code) {
            // Code 2 takes a Boolean payload, and any other payload counts as false. Clearing
            // submitted lets options be toggled again.
            2 -> {
                val showAnswer = event.data as? Boolean ?: false
                submitted = false
                setAnswerShown(showAnswer)
            }
            4 -> {
                if (!canSubmit()) return
                val selectedCount = adapter.items.count { it.isSelected }
                // With fewer than two options selected, a toast is shown and submitted stays
                // unchanged, so the user can keep choosing.
                if (selectedCount < 2) {
                    Logger.showResToast(StringResources.please_select_at_least_2_answer)
                    return
                }
                val (selectedIndices, correct) = collectSelectedAnswer()
                submitted = true
                // During an exam that is not a review, the answer is stored and the activity
                // always moves on. Otherwise it moves on only when the answer is correct, and a
                // wrong answer opens the explanation with the marks collectSelectedAnswer has just
                // set.
                if (isExamNotReview()) {
                    updateExam(selectedIndices, correct)
                    (requireActivity() as? ExerciseLaActivity)?.goNextOrFinish()
                } else {
                    if (correct) {
                        (requireActivity() as? ExerciseLaActivity)?.goNextOrFinish()
                    } else {
                        setAnswerVisible(true)
                    }
                }
                // Progress and the record id are saved on both paths once a submit passes the
                // count check.
                reportProgress(correct)
                SubjectPrefs.appendRecordId(questionId)
            }
        }
    }

    /** 收集已选中索引并返回（索引串，是否正确） */
    fun collectSelectedAnswer(): Pair<String, Boolean> {
        // toSet drops repeated indices, and the join follows adapter order. Selecting C and then A
        // therefore still gives "AC".
        val selectedIndices = adapter.items
            .filter { it.isSelected }
            .map { it.index ?: "" }
            .toSet()
            .toList()
            .joinToString("")
        // 正确答案
        val rightAnswer = question?.answer ?: return Pair(selectedIndices, false)
        // This is an exact string comparison, so a partial pick such as "A" against "AC" is judged
        // wrong.
        val correct = selectedIndices.equals(rightAnswer)
        // During an active exam the marks are not set, so no correctness is shown before the exam
        // ends.
        if (!isExamNotReview()) {
            adapter.items.forEach { item ->
                if (item.isSelected) {
                    val index = item.index ?: ""
                    if (index.isNotEmpty() && rightAnswer.contains(index)) {
                        item.correct = 1
                    } else {
                        item.correct = 2
                    }
                } else {
                    val index = item.index ?: ""
                    if (index.isNotEmpty() && rightAnswer.contains(index)) {
                        item.correct = 3
                    } else {
                        item.correct = null
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
        Logger.ignore(strings.StringDecoder.decode("", "") + selectedIndices + strings.StringDecoder.decode("", "") + rightAnswer)
        return Pair(selectedIndices, correct)
    }

    /**
     * The answer, the explanation title and the explanation body are always shown or hidden
     * together.
     */
    fun setAnswerVisible(visible: Boolean) {
        ViewUtils.setVisible(binding.tvAnswer, visible)
        ViewUtils.setVisible(binding.tvTitleExplain, visible)
        ViewUtils.setVisible(binding.layoutExplain, visible)
    }
}
