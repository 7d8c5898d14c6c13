/*
 * Shows one exercise question by loading it from the app database and hosting a child fragment
 * chosen by the question's type. `newInstance` packs a question id and a chapter into the
 * arguments, which the lazy properties read back on first use. Once the view exists,
 * `loadQuestion` queries the question off the main thread, stores it in `question` and swaps the
 * matching exercise fragment into the container. `question` stays null until that load succeeds.
 */
package com.telrivik.xyax.ui.exercise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.binding.FrameBinding
import app.res.R
import com.telrivik.xyax.base.BaseFragment
import com.telrivik.xyax.database.AppDatabase
import com.telrivik.xyax.entity.ChapterEntity
import com.telrivik.xyax.entity.database.Question
import com.telrivik.xyax.utils.DatabaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExerciseStubFragment : BaseFragment() {

    lateinit var binding: FrameBinding
    /**
     * Read from the arguments on first access; it is null when there are no arguments or nothing
     * is stored under the key.
     */
    private val chapter: ChapterEntity? by lazy {
        arguments?.getParcelable(strings.StringDecoder.decode("", ""))
    }

    var question: Question? = null
        private set

    /**
     * A missing id, including one stored as null by `newInstance`, falls back to 0.
     */
    private val questionId: Int by lazy {
        arguments?.getInt(strings.StringDecoder.decode("", "")) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout {
        this.binding = FrameBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs in the view lifecycle scope, so it is cancelled if the view is destroyed
        // before it finishes.
        loadQuestion()
    }

    override fun loadData() {
    }

    private fun loadQuestion() {
        viewLifecycleOwner.lifecycleScope.launch {
            val database: AppDatabase? = DatabaseHelper.getDatabase()
            if (database != null) {
                // The query runs on the IO dispatcher and the coroutine then resumes on the main
                // thread for the fragment transaction.
                val question = withContext(Dispatchers.IO) {
                    database.questionDao()
                        .getQuestion(questionId)
                }
                // When the database or the question is null, no child fragment is added and
                // `question` stays null.
                if (question != null) {
                    this@ExerciseStubFragment.question = question
                    // types 1 and 3 are single choice, 2 is multiple choice, anything else is free text
                    val exerciseFragment: BaseExerciseFragment = when (question.type) {
                        1, 3 -> SingleChoiceExerciseFragment.newInstance(
                            question,
                            chapter
                        )

                        2 -> MultiChoiceExerciseFragment.newInstance(
                            question,
                            chapter
                        )

                        else -> TextExerciseFragment.newInstance(question, chapter)
                    }
                    // `replace` removes any earlier child in the container, and
                    // `commitAllowingStateLoss` still commits if the host state has already been
                    // saved.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.container_exercise, exerciseFragment)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        fun newInstance(id: Int?, chapter: ChapterEntity?): ExerciseStubFragment {
            val fragment = ExerciseStubFragment()
            fragment.arguments = bundleOf(
                strings.StringDecoder.decode("", "") to id,
                strings.StringDecoder.decode("", "") to chapter
            )
            return fragment
        }
    }
}
