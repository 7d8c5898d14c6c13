/*
 * Shows a free-text exercise question and saves what the user types. initViews renders the
 * question stem with a rounded type label and the explanation, sets the answer mode, then restores
 * any saved answer from the database. Events from the host drive the flow: code 2 sets answer
 * visibility from a Boolean payload and allows resubmission, and code 4 saves the trimmed input,
 * then either moves to the next question or reveals the explanation. Every method uses the
 * lateinit binding, so onCreateView must run before any of them.
 */
package com.telrivik.xyax.ui.exercise

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.telrivik.xyax.entity.ChapterEntity
import com.telrivik.xyax.entity.Event
import com.telrivik.xyax.entity.database.Question
import com.telrivik.xyax.entity.database.TextExerciseAnswer
import com.telrivik.xyax.utils.DatabaseHelper
import com.telrivik.xyax.utils.HtmlImageParser
import com.telrivik.xyax.utils.QuestionTypeMapper
import com.telrivik.xyax.utils.RoundedBackgroundSpan
import com.telrivik.xyax.utils.SubjectPrefs
import common.R
import app.binding.TextExerciseBinding
import strings.StringDecoder
import event.Subscribe
import app.ui.DensityUtils
import app.ui.KeyboardUtils.showKeyboardForFragment as showKeyboard
import app.ui.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 文本题目Fragment
 */
@Subscribe
class TextExerciseFragment : BaseExerciseFragment() {

    // 系统自动生成的 ViewBinding 类
    private lateinit var binding: TextExerciseBinding

    companion object {
        /**
         * Either argument may be null; both go into the fragment arguments under keys built by
         * StringDecoder.
         */
        fun newInstance(question: Question?, entity: ChapterEntity?): TextExerciseFragment {
            return TextExerciseFragment().apply {
                arguments = bundleOf(
                    StringDecoder.decode("", "") to question,
                    StringDecoder.decode("", "") to entity
                )
            }
        }
    }

    /**
     * 填充题干与解析，并还原已保存的答案
     */
    override fun initViews() {
        // With no question, nothing is rendered, and setAnswerShown is never called, so the
        // explanation keeps the visibility set in the layout.
        val questionData = question ?: return
        val questionTypeRes = QuestionTypeMapper.mapQuestionType(questionData.type)

        // The span covers the whole type name, from 0 to length, so the label is drawn entirely
        // inside one rounded background before it goes to the stem parser.
        val label = SpannableString(getString(questionTypeRes)).apply {
            setSpan(
                RoundedBackgroundSpan(
                    DensityUtils.dp(12),
                    backgroundColor = 0xFFB1CBB8.toInt(),
                    textColor = Color.WHITE
                ),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 1. 题干
        binding.layoutTitle.setData(HtmlImageParser.parse(requireContext(), questionData.question ?: "", label))
        // 2. 解析
        binding.layoutExplain.setData(HtmlImageParser.parse(requireContext(), questionData.explain ?: ""))

        // Visibility and editability are set before the asynchronous restore starts, so the input
        // box matches the mode straight away.
        setAnswerShown(isAnswerMode())
        // 还原已保存的答案（从数据库读取）
        lifecycleScope.launch(Dispatchers.Main) {
            // If no database is available, the answer box keeps its current text.
            val db = DatabaseHelper.getDatabase() ?: return@launch
            val dao = db.textExerciseAnswerDao()
            val saved = dao.getAnswer(questionId)

            // A saved answer is restored even when the box is disabled in answer mode, so the
            // earlier input stays readable.
            if (saved != null) {
                binding.etAnswer.apply {
                    setText(saved.answer)
                    setSelection(text.length) // 光标移至文本末尾
                }
            }
        }
    }

    /**
     * 加载数据并延迟一小段时间再弹出键盘
     */
    override fun loadData() {
        super.loadData()
        // The keyboard request is posted to etAnswer with a 100 ms delay instead of being made at
        // once.
        binding.etAnswer.postDelayed({
            showKeyboard(this, binding.etAnswer)
        }, 100)
    }

    /**
     * 事件处理
     */
    override fun onEventReceived(event: Event) {
        super.onEventReceived(event)
        // A missing or non-Boolean payload counts as false and hides the explanation; clearing
        // submitted lets the next code 4 event save again.
        if (event.code == 2) {
            setAnswerShown(event.data as? Boolean ?: false)
            submitted = false
        }
        if (event.code == 4) {
            // 避免重复提交答案
            if (submitted) return

            // 仅当 Fragment 可见时才允许提交答案
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

            // The flag is set before the write is launched, so a second code 4 event that arrives
            // while the insert is still pending is ignored.
            submitted = true

            lifecycleScope.launch(Dispatchers.Main) {
                val db = DatabaseHelper.getDatabase()
                if (db != null) {
                    val dao = db.textExerciseAnswerDao()
                    // The text is read when the coroutine runs, not when the event arrives; the
                    // navigation below does not wait for this write.
                    val input = binding.etAnswer.text.toString().trim()
                    val record = TextExerciseAnswer(questionId, input)
                    dao.insert(record)
                }
            }

            // During an exam that is not a review, the explanation is never revealed here; the
            // activity moves on instead.
            if (isExamNotReview()) {
                // 考试中，提交答案后，下一题
                (activity as? ExerciseLaActivity)?.goNextOrFinish()
            } else {
                setAnswerShown(true)
            }
            // 记录 答过的题目ID
            SubjectPrefs.appendRecordId(questionId)
        }
    }

    /**
     * 为 true 时显示解析并禁止输入，否则隐藏解析并开放输入
     */
    override fun setAnswerShown(visible: Boolean) {
        if (visible) {
            // 显示解析
            ViewUtils.show(binding.tvTitleExplain)
            ViewUtils.show(binding.layoutExplain)
            binding.etAnswer.apply {
                isEnabled = false
                // The hint is cleared so that a disabled, empty box shows no prompt.
                hint = ""
            }
        } else {
            // 不显示解析
            ViewUtils.hide(binding.tvTitleExplain)
            ViewUtils.hide(binding.layoutExplain)
            binding.etAnswer.apply {
                isEnabled = true
                setHint(R.string.please_input)
            }
        }
        // The activity's buttons are refreshed on both branches, so they always reflect the
        // current mode.
        updateActivityButtons()
    }

    /**
     * 系统自动生成 ViewBinding
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): NestedScrollView {
        // The root is not attached to the container here, because the fragment framework attaches
        // the returned view itself.
        binding = TextExerciseBinding.inflate(inflater, container, false)
        return binding.root
    }
}
