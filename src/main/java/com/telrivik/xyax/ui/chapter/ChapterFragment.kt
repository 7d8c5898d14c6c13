/*
 * Shows the chapters of one category as a list, each with its question ids and correct/incorrect
 * counts, and opens an exercise when one is tapped. onCreateView inflates the binding, which
 * setupRecyclerView needs before loadData runs. loadData then builds the list and launches a
 * coroutine that reads chapters on the IO dispatcher, adds counts from the view model and fills
 * the adapter. Once that first load finishes, needsRefresh makes each onResume re-fetch the counts
 * and redraw the existing items in place.
 */
package com.telrivik.xyax.ui.chapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerContainerBinding
import res.R
import app.ui.DensityUtils
import com.telrivik.xyax.base.BaseFragment
import com.telrivik.xyax.entity.ChapterEntity
import com.telrivik.xyax.utils.DatabaseHelper
import com.telrivik.xyax.utils.ListDividerDecoration
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.viewmodel.ExerciseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChapterFragment : BaseFragment() {

    private lateinit var binding: RecyclerContainerBinding
    /**
     * Nullable: null when the fragment has no arguments. It is read lazily under the same key that
     * newInstance writes.
     */
    private val categoryId by lazy { arguments?.getInt(strings.StringDecoder.decode("", "")) }
    private val viewModel by viewModels<ExerciseViewModel>()

    private val adapter = ChapterAdapter()

    companion object {
        fun newInstance(categoryId: Int?): ChapterFragment =
            ChapterFragment().apply {
                arguments = bundleOf(strings.StringDecoder.decode("", "") to categoryId)
            }
    }

    override fun loadData() {
        setupRecyclerView()
        setupListeners()
        loadChapters()
    }

    private fun loadChapters() {
        lifecycleScope.launch {
            val db = DatabaseHelper.getDatabase() ?: return@launch
            val categoryDao = db.categoryDao()

            val chapters = withContext(Dispatchers.IO) {
                // Each category row becomes a ChapterEntity, with its question ids fetched by one
                // extra query per row.
                categoryDao.findCategories(3, categoryId).map {
                    val questionIds = db.examQuery().findQuestionIds(it.id)
                    ChapterEntity(categoryId, it.id, it.name, questionIds)
                }
            }
            // Counts are filled in before the items reach the adapter, so the first drawing
            // already shows them.
            refreshCorrectRatio(chapters)
            adapter.addAll(chapters)
            // The empty_chapter layout appears only when the query returned no chapters.
            adapter.isStateViewEnable = chapters.isEmpty()
            needsRefresh = true
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ChapterFragment.adapter
            addItemDecoration(ListDividerDecoration(dividerSize = DensityUtils.dp(10)))
        }
        adapter.setStateViewLayout(requireContext(), R.layout.empty_chapter)
    }

    private fun setupListeners() {
        adapter.setOnItemClickListener { _, _, position ->
            val chapter = adapter.items[position]
            PageRouter.openExercise(requireContext(), chapter)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        binding = RecyclerContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Set once the first load has finished; later resumes only refresh the ratios.
    private var needsRefresh = false
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            lifecycleScope.launch {
                refreshCorrectRatio(adapter.items)
                // A full refresh is used because the counts change the existing item objects, so
                // the adapter cannot tell which rows changed.
                adapter.notifyDataSetChanged()
            }
        }
    }

    private suspend fun refreshCorrectRatio(chapters: List<ChapterEntity>) {
        // If the view model returns null or an empty list, the chapters keep whatever counts they
        // had.
        val ratios = viewModel.fetchCorrectRatio(categoryId) ?: return
        if (ratios.isNotEmpty()) {
            chapters.forEach { chapter ->
                val ratio = ratios.firstOrNull { chapter.chapterId == it.chapter_id }
                chapter.correctCount = ratio?.correct_count
                chapter.incorrectCount = ratio?.incorrect_count
            }
        }
    }
}
