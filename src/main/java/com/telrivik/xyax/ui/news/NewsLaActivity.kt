/*
 * Shows a paged news list with pull-to-refresh and load-more. The refresh and load-more listeners
 * set page and isRefresh, then ask the view model for that page. One observer reads isRefresh to
 * close the matching indicator, replace or append items, and undo the page step after a failed
 * load-more. Clicking a row opens its detail page.
 */
package com.telrivik.xyax.ui.news

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshRecyclerBinding
import app.ui.DensityUtils
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.entity.ApiResult
import com.telrivik.xyax.utils.ListDividerDecoration
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.viewmodel.ExerciseViewModel

class NewsLaActivity : BaseActivity() {

    private lateinit var binding: RefreshRecyclerBinding
    private val viewModel by viewModels<ExerciseViewModel>()
    private val adapter = NewsAdapter()

    /**
     * Pages are numbered from 1 and the value is always the page last requested.
     */
    var page: Int = 1
    /**
     * Set just before each request so the observer knows whether the result answers a refresh or a
     * load-more.
     */
    var isRefresh = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initRecyclerView()
        bindListeners()
        observeData()
        // Runs last, so the listeners and the observer already exist when the first page load
        // starts.
        binding.refreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addItemDecoration(
            ListDividerDecoration(
                DensityUtils.dp(10)
            )
        )
    }

    private fun bindListeners() {
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more stays off until a result shows that the total exceeds the loaded rows.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refreshLayout -> refreshFirstPage() }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout -> loadNextPage() }
        // Rows whose entity or id is null do nothing when clicked.
        adapter.setOnItemClickListener { adapter, view, index ->
            this.adapter.getItem(index)?.id?.let { id ->
                PageRouter.openNewsDetail(this, id)
            }
        }
    }

    private fun observeData() {
        viewModel.newsList.observe(this) { result ->
            if (isRefresh) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
                // A failed load-more rolls the page back. For example, if page 3 fails, page
                // returns to 2 and the next load-more asks for 3 again.
                if (result !is ApiResult.Success<*>) page--
            }
            if (result is ApiResult.Success) {
                // Success with null data closes the indicator but leaves the list and the
                // load-more state unchanged.
                val newsEntityWrapper = result.data ?: return@observe
                // A null total counts as 0, so load-more is then turned off.
                val totalCount = newsEntityWrapper.total ?: 0
                val newsList = newsEntityWrapper.list?.filterNotNull()
                if (isRefresh) {
                    // The empty-state view shows only when the first page is null or empty.
                    adapter.isStateViewEnable = newsList.isNullOrEmpty()
                    adapter.submitList(newsList)
                } else {
                    newsList?.let { adapter.addAll(it) }
                }
                // With a total of 25 and 20 rows loaded, load-more is on. Once page 2 brings the
                // count to 25, it turns off.
                if (totalCount <= adapter.items.count()) {
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                }
            }
        }
    }

    // 刷新第一页
    private fun refreshFirstPage() {
        page = 1
        isRefresh = true
        viewModel.requestNewsList(page)
    }

    // 加载下一页
    private fun loadNextPage() {
        page++
        isRefresh = false
        viewModel.requestNewsList(page)
    }
}
