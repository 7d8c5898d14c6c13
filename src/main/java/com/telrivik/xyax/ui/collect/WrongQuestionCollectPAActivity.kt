/*
 * Shows a pull-to-refresh, paged list of wrong questions and opens a one-question exercise when a
 * row is tapped. Refresh and load-more gestures both call requestWrongQuestionList with the
 * current page. The reply comes back through the wrongQuestions LiveData, where handleResult ends
 * the gesture, replaces or appends rows, and keeps load-more on only while fewer rows than the
 * total are shown.
 */
package com.telrivik.xyax.ui.collect

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.ui.DensityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.entity.ApiResult
import com.telrivik.xyax.entity.ChapterEntity
import com.telrivik.xyax.entity.WrongQuestionCollectWrapper
import com.telrivik.xyax.utils.ListDividerDecoration
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.viewmodel.ExerciseViewModel

class WrongQuestionCollectPAActivity : BaseActivity() {

    private val adapter = WrongQuestionCollectAdapter()
    private val viewModel: ExerciseViewModel by viewModels()
    /**
     * The page last requested, counting from 1. A failed load-more moves it back, so the next
     * gesture asks for the same page again.
     */
    private var page = 1
    // true while loading the first page, false while appending further pages
    private var isRefresh = true

    private lateinit var binding: RefreshBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initRecyclerView()
        setupListeners()
        observeData()
        // Fires the refresh listener, so the first page is requested through resetToFirstPage.
        binding.smartRefreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@WrongQuestionCollectPAActivity)
            adapter = this@WrongQuestionCollectPAActivity.adapter
            addItemDecoration(ListDividerDecoration(DensityUtils.dp(10)))
        }
    }

    /**
     * isRefresh must be set before the request, because handleResult reads it when the LiveData
     * emits.
     */
    fun loadNextPage() {
        page++
        isRefresh = false
        viewModel.requestWrongQuestionList(page)
    }

    fun resetToFirstPage() {
        page = 1
        isRefresh = true
        viewModel.requestWrongQuestionList(page)
    }

    private fun setupListeners() {
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            // Stays off until handleResult finds that the total exceeds the rows loaded.
            setEnableLoadMore(false)
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }
        adapter.setOnItemClickListener { clickedAdapter, view, position -> onItemClick(clickedAdapter, view, position) }
    }

    private fun onRefresh(layout: RefreshLayout) = resetToFirstPage()

    private fun onLoadMore(layout: RefreshLayout) = loadNextPage()

    private fun observeData() {
        viewModel.wrongQuestions.observe(this) { result ->
            handleResult(result)
        }
    }

    private fun handleResult(result: ApiResult<WrongQuestionCollectWrapper>) {
        if (isRefresh) {
            binding.smartRefreshLayout.finishRefresh()
        } else {
            binding.smartRefreshLayout.finishLoadMore()
            // Undoes the increment from loadNextPage. For example, a failed request for page 3
            // leaves page at 2, so the next load-more asks for page 3 again.
            if (result !is ApiResult.Success) page--
        }

        if (result !is ApiResult.Success) {
            return
        }

        val wrapper = result.data ?: return
        val total = wrapper.total ?: 0

        if (isRefresh) {
            // Turns on the adapter's empty-state view when the first page has no rows.
            adapter.isStateViewEnable = wrapper.list.isNullOrEmpty()
            adapter.submitList(wrapper.list)
        } else {
            wrapper.list?.let {
                adapter.addAll(it)
            }
        }

        // A missing total counts as 0 and stops paging. For example, a total of 25 with 10 rows
        // shown turns load-more on, and once 25 rows are shown it turns load-more off.
        if (total <= adapter.items.size) {
            binding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(true)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        // Tapping a row without a question_id does nothing.
        val questionId = item?.question_id ?: return

        // Wraps the tapped question as a chapter with notReport set, which PageRouter opens as an
        // exercise.
        val chapterEntity = ChapterEntity(
            questionIds = listOf(questionId),
            notReport = true
        )

        PageRouter.openExercise(this, chapterEntity)
    }
}
