/*
 * Serves as the common base for question pages in an exercise screen. It reads the question and
 * chapter from the fragment arguments, sets up a subclass's views in onViewCreated, and drives the
 * host ExerciseLaActivity's submit, favorite, navigation and result controls. The resumed flag is
 * set in onResume and cleared in onPause, and it gates button updates and submission so a paused
 * page leaves the shared activity's buttons alone. Answers leave either through reportProgress to
 * the view model or through updateExam into the cached exam. Event code 3 toggles the
 * incorrect-question entry for choice questions.
 */
package com.telrivik.xyax.ui.exercise

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.telrivik.xyax.base.BaseFragment
import com.telrivik.xyax.entity.ChapterEntity
import com.telrivik.xyax.entity.Event
import com.telrivik.xyax.entity.IsIncorrectQuestionEntity
import com.telrivik.xyax.entity.database.Question
import com.telrivik.xyax.utils.DatabaseHelper
import com.telrivik.xyax.utils.SubjectPrefs
import com.telrivik.xyax.viewmodel.ExerciseViewModel
import kotlinx.coroutines.launch
import strings.StringDecoder

abstract class BaseExerciseFragment : BaseFragment() {

    companion object {
        private fun loadQuestion(fragment: BaseExerciseFragment): Question? {
            return fragment.arguments?.getParcelable(StringDecoder.decode("", ""))
        }

        private fun loadQuestionId(fragment: BaseExerciseFragment): Int {
            return fragment.question?.id ?: 0
        }

        /**
         * Stores the entity and marks the favorite icon as set only when its id is above zero, so
         * a null entity, a null id or id 0 clears the icon.
         */
        private fun applyIncorrectQuestion(fragment: BaseExerciseFragment, entity: IsIncorrectQuestionEntity?) {
            fragment.incorrectQuestion = entity
            (fragment.activity as? ExerciseLaActivity)?.setFavoriteIcon(fragment.incorrectQuestion?.id?.let { it > 0 } ?: false)
        }

        private fun loadChapter(fragment: BaseExerciseFragment): ChapterEntity? {
            return fragment.arguments?.getParcelable(StringDecoder.decode("", ""))
        }

    }

    val viewModel by viewModels<ExerciseViewModel>()
    val question by lazy { loadQuestion(this) }
    /**
     * Falls back to 0 when the question argument is missing, so later lookups and view model
     * requests then use id 0.
     */
    val questionId by lazy { loadQuestionId(this) }
    val chapter: ChapterEntity? by lazy { loadChapter(this) }
    private var incorrectQuestion: IsIncorrectQuestionEntity? = null
    var submitted: Boolean = false

    // True between onResume and onPause.
    var resumed: Boolean = false
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupHooks()
        observeIncorrectQuestion()
    }

    private fun setupHooks() = Unit

    abstract fun initViews()

    abstract fun setAnswerShown(visible: Boolean)

    /**
     * Only choice questions observe the incorrect-question state, which matches the check in
     * onResume and the toggle in onEventReceived.
     */
    private fun observeIncorrectQuestion() {
        if (question?.isChoiceQuestion == true) {
            viewModel.incorrectState.observe(viewLifecycleOwner, Observer {
                BaseExerciseFragment.applyIncorrectQuestion(this, it)
            })
        }
    }

    override fun loadData() = Unit

    fun reportProgress(correct: Boolean) {
        // Nothing is reported when there is no chapter, when the chapter belongs to an exam, or
        // when it sets notReport.
        val target = chapter ?: return
        if (target.exam != null || target.notReport) {
            return
        }
        viewModel.requestAnswerQuestion(SubjectPrefs.getSubSubject()?.id, target.subjectId, target.chapterId, questionId, correct)
    }

    fun updateExam(answer: String?, correct: Boolean) {
        // Changes the activity's exam object in memory, then writes the whole exam to the cache
        // database in a coroutine tied to this fragment's lifecycle.
        val exam = (activity as? ExerciseLaActivity)?.getExam() ?: return
        exam.questions.let { questions ->
            // Throws if the exam has no entry for this question.
            questions?.first { it.question_id == questionId }?.let {
                it.answer = answer
                it.isCorrect = correct
            }
        }
        lifecycleScope.launch {
            DatabaseHelper.getDatabase()?.cacheDao()?.updateExam(exam)
        }
    }

    fun isAnswerMode(): Boolean = (activity as? ExerciseLaActivity)?.isAnswerMode ?: false

    fun updateActivityButtons() {
        if (!resumed) {
            return
        }
        val type = question?.type
        (activity as? ExerciseLaActivity)?.also {
            // Types 1 and 3 always hide submit. Type 2 and any other type show submit only before
            // submission and outside answer mode. Favorite is shown for types 1, 2 and 3 only.
            when (type) {
                1, 3 -> {
                    it.setSubmitVisible(false)
                    it.setFavoriteVisible(true)
                }

                2 -> {
                    it.setSubmitVisible(!isAnswerMode() && !submitted)
                    it.setFavoriteVisible(true)
                }

                else -> {
                    it.setSubmitVisible(!isAnswerMode() && !submitted)
                    it.setFavoriteVisible(false)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        resumed = true
        (activity as? ExerciseLaActivity)?.updateNavButtons()
        updateActivityButtons()
        if (question?.isChoiceQuestion == true) {
            val subSubjectId = SubjectPrefs.getSubSubject()?.id
            viewModel.checkIncorrectQuestion(subSubjectId, questionId)
        }
        // The block runs only when isExamNotReview is false. With no exam, the chain below stops
        // at the null exam, so a result appears only for an exam under review: isReview true gives
        // isExamNotReview false, and not() makes it true.
        isExamNotReview().not().takeIf { it }?.also {
            chapter?.exam?.questions?.firstOrNull { it.question_id == questionId }?.isCorrect?.also {
                (activity as? ExerciseLaActivity)?.setResultText(it)
            }
        }
    }

    override fun onEventReceived(event: Event) {
        super.onEventReceived(event)
        // Acts only while this page is at least RESUMED, so paused pages ignore the event. An
        // existing entry (id above 0) is removed; otherwise the question is added.
        if (event.code == 3 && question?.isChoiceQuestion == true && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (incorrectQuestion?.id?.let { it > 0 } == true) {
                viewModel.requestRemoveIncorrectQuestion(incorrectQuestion?.id)
            } else {
                viewModel.requestPutIncorrectQuestion(SubjectPrefs.getSubSubject()?.id, questionId)
            }
        }
    }

    /**
     * All three conditions must hold: the page is resumed, the answer is not yet submitted, and
     * the activity is not in answer mode.
     */
    fun canSubmit(): Boolean = resumed && !submitted && !isAnswerMode()

    fun isExamReview(): Boolean = chapter?.exam?.isReview ?: false

    fun isExamNotReview(): Boolean = chapter?.exam?.let { !it.isReview } ?: false

    override fun onPause() {
        super.onPause()
        resumed = false
    }

}
