/*
 * Lists saved exam papers in a spinner and, for the chosen paper, loads its questions, shows the
 * total score, the duration and one score line per question type, and builds the chapter that the
 * start button opens. onCreate wires the list and the button, then loadData reads the rules off
 * the main thread, sorts them with ExamNameComparator and fills the spinner. Each spinner
 * selection runs loadExamData, which cancels any earlier load through loadJob and replaces the
 * shared chapter field. The start button does nothing until a load has set chapter, and after
 * routing it finishes the activity.
 */
package com.telrivik.xyax.ui.exam

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ExamPaperBinding
import res.R
import app.ui.DensityUtils.dp as dpToPx
import app.ui.ViewUtils.setThrottledClick
import app.ui.ViewUtils
import app.ui.Logger
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.entity.ChapterEntity
import com.telrivik.xyax.entity.ExamRuleEntity
import com.telrivik.xyax.entity.database.Exam
import com.telrivik.xyax.entity.database.ExamQuestion
import com.telrivik.xyax.entity.database.Question
import com.telrivik.xyax.utils.DatabaseHelper
import com.telrivik.xyax.utils.ListDividerDecoration
import com.telrivik.xyax.utils.PageRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 以前拟定的试卷
 */
class PreviousExamGeneratePaActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other method uses it; being lateinit, any read before that
     * throws.
     */
    lateinit var binding: ExamPaperBinding
    /**
     * Holds the running loadExamData coroutine, so that a new selection can cancel the old one
     * before its results reach the views or chapter.
     */
    private var loadJob: Job? = null
    /**
     * Shows one summary string per non-empty question group; its list is replaced as a whole on
     * each load.
     */
    val adapter = TextItemAdapter()
    /**
     * Stays null until loadExamData completes for a selected rule, and onConfirmClick ignores
     * clicks while it is null.
     */
    var chapter: ChapterEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExamPaperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The RecyclerView and the button are set up before loadData, since its coroutine later
        // writes to binding views and to the adapter.
        setupRecyclerView()
        setupConfirmClick()
        loadData()
    }

    /**
     * 初始化RecyclerView
     */
    private fun setupRecyclerView() {
        // Divider spacing is 10 dp converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(ListDividerDecoration(dpToPx(10)))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * 设置“开始考试”按钮点击事件
     */
    private fun setupConfirmClick() {
        binding.btnStart.setThrottledClick { onConfirmClick(it) }
    }

    /**
     * 点击“开始考试”
     */
    fun onConfirmClick(view: View) {
        // While no exam has been generated, chapter is null and the click does nothing, leaving
        // this page open.
        chapter?.let {
            // 跳转
            PageRouter.openExercise(this, it)
            // 关闭当前页面
            finish()
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Runs in lifecycleScope, so it stops when the activity is destroyed; a null database ends
        // it without any message.
        lifecycleScope.launch {
            val database = DatabaseHelper.getDatabase() ?: return@launch
            // 获取试卷规则
            val rules = withContext(Dispatchers.IO) {
                // The query and mapping run on the IO dispatcher; sorting happens back on the main
                // thread once withContext returns.
                database.categoryDao()
                    .getCategories(4)
                    .map {
                        // A missing exam_time becomes 0, which later shows as 0 minutes and gives
                        // the Exam a duration of 0.
                        ExamRuleEntity(
                            id = it.id,
                            exam_name = it.name,
                            exam_time = it.exam_time ?: 0
                        )
                    }
            }.sortedWith(ExamNameComparator())
            // With no rules the content area is hidden, a toast is shown and the spinner is never
            // filled, so no exam can be started.
            if (rules.isEmpty()) {
                ViewUtils.hide(binding.layoutContent)
                Logger.showResToast(R.StringResources.previous_exam_no_exercise)
                return@launch
            } else {
                ViewUtils.show(binding.layoutContent)
            }
            setupRuleSpinner(rules)
        }
    }

    /**
     * 设置试卷规则下拉框
     */
    private fun setupRuleSpinner(rules: List<ExamRuleEntity>) {
        // Labels keep the order of rules, so a selected position indexes rules directly.
        val adapter = ArrayAdapter(this, R.LayoutResources.item_spinner, rules.map { it.exam_name })
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerExamPaper.adapter = adapter
        // Once this listener is set, the spinner's first selection report, normally for position
        // 0, loads the first rule without user action.
        binding.spinnerExamPaper.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // 生成试卷
                loadExamData(rules[position])
            }

            // Nothing is cleared when the selection is lost, so the last generated chapter stays
            // usable.
            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }
    }

    /**
     * 加载试卷数据
     */
    private fun loadExamData(rule: ExamRuleEntity) {
        // Cancelling first keeps a slower, older load from overwriting the views and chapter after
        // a newer selection; cancellation takes effect at suspension points such as withContext.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            val database = DatabaseHelper.getDatabase() ?: return@launch
            // 从数据库中获取试卷题目
            val questionList = withContext(Dispatchers.IO) {
                // 查询试卷中包含的题目ID
                val questionIds = database.examQuery().findQuestionIds(rule.id)
                // 查询试卷中包含的题目
                questionIds.mapNotNull {
                    // IDs whose lookup returns null are dropped, so questionList can be shorter
                    // than questionIds.
                    database.questionDao().getQuestion(it)
                }
            }

            // 试卷题目及分数
            val examQuestions = ArrayList<ExamQuestion>()
            // 题目ID
            val ids = ArrayList<Int>()
            // 单选题
            val singleChoice = ArrayList<Question>()
            // 多选题
            val multipleChoice = ArrayList<Question>()
            // 判断题
            val judge = ArrayList<Question>()
            // 问答题目
            val questionAnswer = ArrayList<Question>()
            // 写作题
            val writing = ArrayList<Question>()
            // 辨析选择
            val analyseChoice = ArrayList<Question>()
            // 评论题
            val comment = ArrayList<Question>()
            // 简答题
            val shortAnswer = ArrayList<Question>()
            // 论文题
            val essay = ArrayList<Question>()
            // 设计题
            val design = ArrayList<Question>()
            // Each question with a non-null id is added to examQuestions and ids in query order; a
            // null id skips the question entirely.
            questionList.forEach {
                val questionId = it.id ?: return@forEach
                // A null scores stays null here and counts as 0 in the total below.
                examQuestions += ExamQuestion(it.id, it.scores?.toFloat())
                ids.add(questionId)
                // Types outside 1 to 10 still count toward the total score and the exam, but
                // appear in no group line.
                when (it.type) {
                    1 -> singleChoice += it
                    2 -> multipleChoice += it
                    3 -> judge += it
                    4 -> questionAnswer += it
                    5 -> writing += it
                    6 -> analyseChoice += it
                    7 -> comment += it
                    8 -> shortAnswer += it
                    9 -> essay += it
                    10 -> design += it
                }
            }
            // 试卷总分
            var score = 0f
            // Example: three questions scored 2, 2 and 5 give a total of 9.0.
            examQuestions.forEach {
                score += it.score ?: 0f
            }

            // The total is a Float and the duration is shown in minutes as stored in the rule.
            binding.tvExamPaperScore.text = getString(R.StringResources.score_stub, score)
            binding.tvExamTime.text = getString(R.StringResources.minute_stub, rule.exam_time)
            // 准备分组数量文字
            val strings = ArrayList<String>()
            // Multiplying by this Float factor of 1 leaves the value unchanged but makes
            // totalScore a Float for the format string.
            val capacity = 1f
            // Each group line is the first question's score times the group size, so four
            // single-choice questions whose first scores 2 show 8.0, whatever the other three
            // score.
            if (singleChoice.isNotEmpty()) {
                // 获取第一个题目，获取分数
                val score = singleChoice.first().scores ?: 0
                // 乘以总数，得出总分数
                val totalScore = score * singleChoice.size * capacity
                strings += getString(R.StringResources.single_choice_stub, totalScore)
            }
            if (multipleChoice.isNotEmpty()) {
                // 获取第一个题目，获取分数
                val score = multipleChoice.first().scores ?: 0
                // 乘以总数，得出总分数
                val totalScore = score * multipleChoice.size * capacity
                strings += getString(R.StringResources.multiple_choice_stub, totalScore)
            }
            // Both counts and scores come only from questions that passed the null-id check above.
            if (judge.isNotEmpty()) {
                // 获取第一个题目，获取分数
                val score = judge.first().scores ?: 0
                // 乘以总数，得出总分数
                val totalScore = score * judge.size * capacity
                strings += getString(R.StringResources.judge_question_stub, totalScore)
            }
            if (questionAnswer.isNotEmpty()) {
                // 获取第一个题目，获取分数
                val score = questionAnswer.first().scores ?: 0
                // 乘以总数，得出总分数
                val totalScore = score * questionAnswer.size * capacity
                strings += getString(R.StringResources.question_answer_stub, totalScore)
            }
            // The order of these blocks fixes the order of lines in the list, with single-choice
            // first and design last.
            if (writing.isNotEmpty()) {
                // 获取第一个题目，获取分数
                val score = writing.first().scores ?: 0
                // 乘以总数，得出总分数
                val totalScore = score * writing.size * capacity
                strings += getString(R.StringResources.writing_question_stub, totalScore)
            }
            if (analyseChoice.isNotEmpty()) {
                // 获取第一个题目，获取分数
                val score = analyseChoice.first().scores ?: 0
                // 乘以总数，得出总分数
                val totalScore = score * analyseChoice.size * capacity
                strings += getString(R.StringResources.analyse_choice_stub, totalScore)
            }
            if (comment.isNotEmpty()) {
                // 获取第一个题目，获取分数
                val score = comment.first().scores ?: 0
                // 乘以总数，得出总分数
                val totalScore = score * comment.size * capacity
                strings += getString(R.StringResources.comment_stub, totalScore)
            }
            if (shortAnswer.isNotEmpty()) {
                // 获取第一个题目，获取分数
                val score = shortAnswer.first().scores ?: 0
                // 乘以总数，得出总分数
                val totalScore = score * shortAnswer.size * capacity
                strings += getString(R.StringResources.short_answer_stub, totalScore)
            }
            if (essay.isNotEmpty()) {
                // 获取第一个题目，获取分数
                val score = essay.first().scores ?: 0
                // 乘以总数，得出总分数
                val totalScore = score * essay.size * capacity
                strings += getString(R.StringResources.essay_question_stub, totalScore)
            }
            if (design.isNotEmpty()) {
                // 获取第一个题目，获取分数
                val score = design.first().scores ?: 0
                // 乘以总数，得出总分数
                val totalScore = score * design.size * capacity
                strings += getString(R.StringResources.design_question_stub, totalScore)
            }
            // An empty list is submitted when no question has a type from 1 to 10. After this, the
            // Exam is built with its duration in seconds (90 minutes gives 5400) and a start time
            // in milliseconds taken now, and chapter is replaced, which makes the start button
            // active.
            adapter.submitList(strings)

            // 准备考试
            val newExam = Exam(
                duration = rule.exam_time * 60,
                start_time = System.currentTimeMillis(),
                title = rule.exam_name,
                questions = examQuestions)
            // 生成带有考试信息的章节
            chapter = ChapterEntity(
                questionIds = ids,
                exam = newExam)
        }
    }

}
