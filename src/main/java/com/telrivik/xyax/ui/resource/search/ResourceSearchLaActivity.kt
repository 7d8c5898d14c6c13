/*
 * Search screen that lists saved search history as flexbox tags and runs a search from the search
 * button, the keyboard's search action or a tapped history tag. Every path ends in performSearch.
 * It trims the query and creates the result fragment on the first search; later searches only pass
 * the new query to that fragment. It then stores the query and redraws the history from the list
 * that SubjectPrefs.addSearchHistory returns. setupRecyclerView attaches the adapter before it
 * loads the stored history.
 */
package com.telrivik.xyax.ui.resource.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import adapter.HistoryAdapter
import app.binding.SearchHistoryBinding
import app.res.StringResources
import app.res.ViewIds
import app.ui.KeyboardUtils
import app.ui.Logger
import app.ui.ViewUtils
import app.ui.ViewUtils.setThrottledClick
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.entity.ResourceTitleEntity
import com.telrivik.xyax.ui.resource.ResourceItemFragment
import com.telrivik.xyax.utils.SubjectPrefs

/** 搜索历史活动  */
class ResourceSearchLaActivity : BaseActivity() {
    private val adapter = HistoryAdapter()
    lateinit var binding: SearchHistoryBinding
    /**
     * Holds the result fragment once the first search has created it, and stays null until then.
     */
    private var resourceFragment: ResourceItemFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupRecyclerView()
        bindListeners()
    }

    private fun bindListeners() {
        // 返回
        binding.ivBack.setThrottledClick { onBackClicked(it) }
        // 搜索
        binding.btnSearch.setThrottledClick { onSearchClicked(it) }
        // 点击历史记录
        adapter.setOnItemClickListener { adapter, view, position -> onHistoryItemClick(adapter, view, position) }
        // 搜索
        binding.etContent.setOnEditorActionListener(this::onEditorAction)
    }

    /** 返回  */
    fun onBackClicked(view: View) {
        finish()
    }

    /** 搜索  */
    fun onSearchClicked(view: View) {
        // 执行搜索
        performSearch()
    }

    /** 切记先绑定adapter，再加载历史  */
    private fun setupRecyclerView() {
        binding.recyclerViewHistory.layoutManager = FlexboxLayoutManager(this)
        binding.recyclerViewHistory.adapter = this.adapter
        updateHistory(SubjectPrefs.getSearchHistory())
        // 显示键盘
        binding.etContent.postDelayed(Runnable(this::showKeyboard), 100)
    }

    /** 显示键盘  */
    fun showKeyboard() {
        KeyboardUtils.showKeyboard(this, binding.etContent)
    }

    /** 历史记录点击  */
    fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the tapped string from this activity's adapter, not from the adapter parameter.
        val history = this.adapter.getItem(position)
        // 显示到输入框
        binding.etContent.setText(history)
        // 执行搜索
        performSearch()
    }

    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Only the IME search action is consumed; any other action returns false and is left to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            handled = true
            KeyboardUtils.hideKeyboard(this)
            // 执行搜索
            performSearch()
        }
        return handled
    }

    /** 执行搜索  */
    fun performSearch() {
        val query: String = binding.etContent.text.toString().trim()
        // Input made only of whitespace trims to empty, so it shows a toast and skips both the
        // search and the history update.
        if (query.isEmpty()) {
            Logger.showResToast(StringResources.please_input_search_content)
            return
        }
        // The container is replaced only once; after that the same fragment is reused through
        // setSearchContent.
        if (resourceFragment == null) {
            // 添加fragment
            // 构建实体
            val titleEntity = ResourceTitleEntity(
                    searchContent = query
            )
            val fragment = ResourceItemFragment.newInstance(titleEntity)
            this.supportFragmentManager.beginTransaction()
                    .replace(ViewIds.container, fragment)
                    .commit()
            resourceFragment = fragment
        } else {
            // 搜索fragment
            resourceFragment?.setSearchContent(query)
        }
        // 记录搜索历史
        updateHistory(SubjectPrefs.addSearchHistory(query))
    }

    /** 更新历史记录显示  */
    fun updateHistory(history: List<String>?) {
        // The history title is shown only for a non-empty list, but the list is always submitted,
        // so an empty list clears the tags.
        if (!history!!.isEmpty()) {
            ViewUtils.show(binding.tvTitleHistory)
        } else {
            ViewUtils.hide(binding.tvTitleHistory)
        }
        adapter.submitList(history)
    }
}
