/*
 * Shows a paged, pull-to-refresh list of resources for one category, which it reads from the
 * fragment arguments, with the data coming from ExerciseViewModel. loadData sets up the
 * RecyclerView, the listeners and the LiveData observers, then makes the first request. reload and
 * loadMore set page and isRefresh before each request, and the resourceList observer reads
 * isRefresh to decide whether to finish a refresh or a load-more and whether to replace or append
 * items. Deletes are requested from item clicks, and the row is removed only when deleteResult
 * reports its id.
 */
package com.telrivik.xyax.ui.resource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshRecyclerBinding
import app.res.R
import app.ui.DensityUtils
import com.telrivik.xyax.base.BaseFragment
import com.telrivik.xyax.entity.ApiResult
import com.telrivik.xyax.entity.ResourceTitleEntity
import com.telrivik.xyax.utils.ListDividerDecoration
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.viewmodel.ExerciseViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import strings.StringDecoder

class ResourceItemFragment : BaseFragment() {

    private lateinit var binding: RefreshRecyclerBinding
    private var searchContent: String? = null

    private val viewModel by viewModels<ExerciseViewModel>()
    /**
     * Read lazily from the arguments under the same key that newInstance writes; null when the
     * fragment was created without arguments.
     */
    val titleEntity: ResourceTitleEntity? by lazy {
        arguments?.getParcelable(StringDecoder.decode("", ""))
    }

    /**
     * Null whenever titleEntity is null, and that null is passed straight into the list request.
     */
    private val categoryId: Int? by lazy {
        titleEntity?.category_id
    }

    /**
     * Stores the text and requests page one again; applySearchFilter touches binding, so call this
     * only after onCreateView.
     */
    fun setSearchContent(content: String) {
        searchContent = content
        applySearchFilter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SmartRefreshLayout {
        binding = RefreshRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val adapter = ResourceListAdapter()
    /**
     * page and isRefresh are shared between reload/loadMore and the resourceList observer, which
     * relies on them still matching the request in flight.
     */
    private var page = 1
    private var isRefresh = true

    override fun loadData() {
        initView()
        setupListeners()
        observeData()
        applySearchFilter()
    }

    private fun initView() {
        searchContent = titleEntity?.searchContent
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ListDividerDecoration(DensityUtils.dp(10)))
    }

    private fun setupListeners() {
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more stays off until a response shows that total exceeds the items already loaded.
        binding.refreshLayout.setEnableLoadMore(false)

        binding.refreshLayout.setOnRefreshListener {
            reload()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        // Layout shown by the adapter when the list is empty
        adapter.setStateViewLayout(requireContext(), R.layout.layout_empty)

        // The row is not removed here; removal waits for deleteResult to report the id.
        adapter.addOnItemChildClickListener(R.ViewIds.iv_delete) { adapter, view, position ->
            val item = this.adapter.getItem(position)
            item?.id?.let {
                viewModel.requestDeleteResource(it)
            }
        }

        adapter.addOnItemChildClickListener(R.ViewIds.layout_content) { adapter, view, position ->
            val item = this.adapter.getItem(position)
            PageRouter.openPdf(requireContext(),item?.title,item?.url)
        }
    }

    private fun observeData() {
        viewModel.resourceList.observe(this) { result ->
            if (isRefresh) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
                // A failed load-more rolls page back, so the next attempt asks for the same page:
                // page 2, loadMore sets 3, failure resets it to 2.
                if (result !is ApiResult.Success) page--
            }
            if (result is ApiResult.Success) {
                // A Success with null data returns early, leaving the list and the load-more state
                // unchanged.
                val wrapper = result.data ?: return@observe
                // A missing total counts as 0, so load-more gets disabled.
                val total = wrapper.total ?: 0
                if (isRefresh) {
                    // Empty view is only enabled when the first page has no items
                    adapter.isStateViewEnable = wrapper.list.isNullOrEmpty()
                    adapter.submitList(wrapper.list)
                } else {
                    wrapper.list?.let {
                        adapter.addAll(it)
                    }
                }
                // With total 25 and 20 items, load-more is enabled; after 5 more are appended, 25
                // <= 25 disables it.
                if (total <= adapter.items.size) {
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                }
            }
        }

        viewModel.deleteResult.observe(this) { id ->
            val index = adapter.items.indexOfFirst {
                it.id == id
            }
            if (index != -1) {
                adapter.removeAt(index)
            }
        }
    }

    private fun reload() {
        // Resetting to page 1 with isRefresh true makes the observer replace the list instead of
        // appending.
        page = 1
        isRefresh = true
        // isOwner defaults to false when there is no entity.
        viewModel.requestResourceList(categoryId, page,titleEntity?.isOwner?:false,searchContent)
    }

    private fun loadMore() {
        page++
        isRefresh = false
        viewModel.requestResourceList(categoryId, page,titleEntity?.isOwner?:false,searchContent)
    }

    companion object {
        fun newInstance(entity: ResourceTitleEntity?): ResourceItemFragment {
            val fragment = ResourceItemFragment()
            val args = Bundle()
            args.putParcelable(StringDecoder.decode("", ""), entity)
            fragment.arguments = args
            return fragment
        }
    }

    private fun applySearchFilter() {
        if (searchContent.isNullOrEmpty()) {
            reload()
        } else {
            // When there is search text, pull-to-refresh is turned off; both branches then request
            // page one.
            binding.refreshLayout.setEnableRefresh(false)
            reload()
        }
    }
}
