/*
 * Shows one single-choice question: a white-on-colour type badge, the question HTML, the options
 * as a sorted list, and the answer and explanation text. The binding is inflated in onCreateView,
 * and onViewCreated attaches the list and its click handler, so both must run before initViews
 * touches the views. A tap grades the option through checkOption and marks the fragment submitted.
 * It then either records an exam answer and moves on, moves on after a right answer, or reveals
 * the answer views after a wrong one. setAnswerShown and events with code 2 show or hide that
 * reveal; the event also clears submitted.
 */
package com.telrivik.xyax.ui.exercise

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import event.Subscribe
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.telrivik.xyax.entity.ChapterEntity
import com.telrivik.xyax.entity.Event
import com.telrivik.xyax.entity.ExerciseItemEntity
import com.telrivik.xyax.entity.database.Question
import com.telrivik.xyax.utils.HtmlImageParser
import com.telrivik.xyax.utils.QuestionTypeMapper
import com.telrivik.xyax.utils.RoundedBackgroundSpan
import com.telrivik.xyax.utils.SubjectPrefs
import app.binding.ExplainBinding
import com.google.gson.reflect.TypeToken
import app.res.StringResources
import app.ui.DensityUtils
import app.ui.ViewUtils
import app.ui.Logger.ignore
import app.ui.ViewUtils.setTransformedText

@Subscribe
class SingleChoiceExerciseFragment : BaseExerciseFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ExplainBinding
    /**
     * Each item's correct flag drives its marking: 1 is a correct option, 2 is the user's wrong
     * pick, null is unmarked.
     */
    @JvmField
    val adapter = ExerciseAdapter()
    override fun initViews() {
        // Without a question no view is filled, and the answer views keep whatever visibility the
        // layout gives them.
        val question = question ?: return

        // 标题
        val questionType = QuestionTypeMapper.mapQuestionType(question.type)
        val typeText = getString(questionType)
        // The rounded background span covers the whole type text, so the badge is a single pill.
        val spannable = SpannableString(typeText)
        val textSize = DensityUtils.sp(12)
        val bgColor = Color.parseColor(strings.StringDecoder.decode("", ""))
        val textColor = Color.WHITE
        spannable.setSpan(
            RoundedBackgroundSpan(textSize, backgroundColor = bgColor, textColor = textColor),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 题目
        val questionText = question.question ?: ""
        // The badge spannable is passed to the parser together with the question HTML; a null
        // question becomes an empty string.
        val content = HtmlImageParser.parse(requireContext(), questionText, spannable)
        binding.layoutTitle.setData(content)

        // 选项
        val options = question.options
        if (!options.isNullOrEmpty()) {
            // 转换成Map,然后转列表,最后排序
            val map = Gson().fromJson<Map<String, String>>(options, object : TypeToken<Map<String, String>>() {}.type)
            val sorted = map.map { ExerciseItemEntity(it.key, it.value) }.sortedBy { it.index }
            adapter.submitList(sorted)
            if (isExamReview()) {
                // The user's saved exam answer for this question, or empty when the chapter has no
                // matching entry.
                val userAnswer = chapter?.exam?.questions?.firstOrNull { it.question_id == questionId }?.answer ?: ""
                val correctAnswer = question.answer ?: ""
                adapter.items.forEach {
                    val index = it.index
                    if (!index.isNullOrEmpty()) {
                        // Matching is by substring: with correct answer "AC" and user answer "AB",
                        // A and C get 1 and B gets 2. A correct option never gets 2.
                        if (correctAnswer.contains(index)) it.correct = 1 // 正确选项.
                        else if (userAnswer.contains(index)) it.correct = 2 // 用户选错了这个选项.
                    }
                }
                // The flags were changed on existing items, so the whole list is redrawn.
                adapter.notifyDataSetChanged()
            }
        }

        // 答案
        binding.tvAnswer.setTransformedText { builder ->
            builder.appendResText(StringResources.answer)
            builder.appendSpacer(DensityUtils.dp(10))
            builder.appendText(question.answer ?: "")
        }

        // 解析
        val explain = question.explain ?: ""
        val parseHtml = HtmlImageParser.parse(requireContext(), explain)
        binding.layoutExplain.setData(parseHtml)

        // 初始化时,查看是否已经选过了,直接显示
        setAnswerShown(isAnswerMode())
    }

    private fun setupHooks() {
        // Taps are ignored while the answer is already shown, and after one choice until the event
        // with code 2 resets submitted.
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            // 如果已经选过了,就不要继续选了.
            if (isAnswerMode()) return@setOnItemClickListener
            //如果已经提交过了,就不要继续选了.
            if (submitted) return@setOnItemClickListener
            val pair = checkOption(position)
            val isRight = pair.second
            // Set before navigating, so a second tap on this page is ignored even if it stays on
            // screen.
            submitted = true
            //考试使用
            if (isExamNotReview()) {
                //不能是复习模式,才有这个保存操作.
                updateExam(pair.first, isRight)
                (activity as? ExerciseLaActivity)?.goNextOrFinish()
            } else {
                // 问答.
                if (isRight) {
                    // 如果是正确的,直接切换题目.
                    (activity as? ExerciseLaActivity)?.goNextOrFinish()
                } else {
                    // 如果是错的,就显示答案和解析.
                    setViewsVisible(true)
                }
            }
            // Runs in every branch, after the navigation or the reveal.
            reportProgress(isRight)
            SubjectPrefs.appendRecordId(questionId)
        }
    }

    private fun observeIncorrectQuestion() {}

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    private fun setViewsVisible(visible: Boolean) {
        ViewUtils.setVisible(binding.tvAnswer, visible)
        ViewUtils.setVisible(binding.tvTitleExplain, visible)
        ViewUtils.setVisible(binding.layoutExplain, visible)
    }


    override fun setAnswerShown(visible: Boolean) {
        // Review marks set in initViews are kept because this returns before clearing them, and
        // the activity buttons are not updated.
        if (isExamReview()) return //复习模式直接不显示.
        if (visible) {
            setViewsVisible(true)
            val answer = question?.answer
            adapter.items.forEach {
                // Marks are rebuilt from the answer alone, which also clears any 2 left by an
                // earlier wrong tap.
                if (!answer.isNullOrEmpty() && !it.index.isNullOrEmpty() && answer.contains(it.index!!)
                ) {
                    it.correct = 1
                } else
                    it.correct = null
            }
            adapter.notifyDataSetChanged()
        } else {
            setViewsVisible(false)
            adapter.items.forEach { it.correct = null }
            adapter.notifyDataSetChanged()
        }
        // Runs after both showing and hiding, so the activity's buttons match the new state.
        updateActivityButtons()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupHooks()
        observeIncorrectQuestion()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = ExplainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onEventReceived(event: Event) {
        super.onEventReceived(event)
        when (event.code) {
            //设置子界面,是否显示解析
            2 -> {
                // Data that is not a Boolean counts as false and hides the answer.
                val shown = event.data as? Boolean
                setAnswerShown(shown ?: false)
                // Clears the lock from a previous tap so the question can be answered again.
                submitted = false
            }
        }
    }

    /**
     * 可以返回 用户答案和 是否正确.
     */
    fun checkOption(position: Int): Pair<String, Boolean> {
        ignore(strings.StringDecoder.decode("", "") + position)
        // With no item at this position, or no answer, nothing is marked and the result is an
        // empty choice that is not right.
        val item = adapter.getItem(position) ?: return "" to false
        val answer = question?.answer ?: return "" to false
        val userChoose = item.index ?: ""

        var isRight = false
        // A substring test, so choosing "A" against answer "AB" counts as right; an empty key is
        // never right.
        if (!item.index.isNullOrEmpty() && answer.contains(userChoose)) {
            //用户选的对的.
            item.correct = 1
            isRight = true
        } else {
            //用户选错了.
            item.correct = 2
        }

        //展示答案所属的item.
        if (!isExamNotReview()) {
            adapter.items.forEach {
                if (!it.index.isNullOrEmpty() && answer.contains(it.index!!)) it.correct = 1
            }
            adapter.notifyDataSetChanged()
        }
        ignore(strings.StringDecoder.decode("", "") + userChoose + strings.StringDecoder.decode("", "") + answer)
        return userChoose to isRight
    }

    companion object {
        /**
         * Both arguments may be null; they go into the fragment's arguments bundle under two keys.
         */
        fun newInstance(question: Question?, chapter: ChapterEntity?): SingleChoiceExerciseFragment {
            return SingleChoiceExerciseFragment().apply {
                arguments = bundleOf(
                    strings.StringDecoder.decode("", "") to question, strings.StringDecoder.decode("", "") to chapter
                )
            }
        }
    }

}
