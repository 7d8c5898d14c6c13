/*
 * Shows a suggestion list passed in through fragment arguments and opens a detail page for the
 * tapped entry. newInstance stores the list in a Bundle, and entities reads it back lazily on
 * first use. loadData then sets up the RecyclerView, hands the list to the adapter and attaches
 * the click handler.
 */
package com.telrivik.xyax.ui.suggest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerViewBinding
import app.ui.DensityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.base.BaseFragment
import com.telrivik.xyax.entity.SuggestEntity
import com.telrivik.xyax.utils.ListDividerDecoration
import com.telrivik.xyax.utils.PageRouter
import strings.StringDecoder

class SuggestListFragment :BaseFragment(){
    private lateinit var binding:RecyclerViewBinding
    private val adapter= SuggestAdapter()

    companion object{
        fun newInstance(list:List<SuggestEntity>): SuggestListFragment {
            val suggestListFragment= SuggestListFragment()
            val bundle= Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList accepts only
            // that type. The key comes from the same decode call that getSuggestList reads with.
            bundle.putParcelableArrayList(StringDecoder.decode("", ""),ArrayList(list))
            suggestListFragment.arguments=bundle
            return suggestListFragment
        }
    }

    val entities by lazy { getSuggestList() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        binding= RecyclerViewBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun loadData() {
        setupRecyclerView()
        setupItemClick()
    }

    private fun setupItemClick() {
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(baseQuickAdapter,view,position)
        }
    }

    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem gives null for a position that is no longer in the list, and then the tap is
        // ignored.
        val entity=adapter.getItem(position)?:return
        PageRouter.openSuggestDetail(requireContext(),entity)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager= LinearLayoutManager(requireContext())
        binding.recyclerView.adapter=adapter
        binding.recyclerView.addItemDecoration(ListDividerDecoration(DensityUtils.dp(10)))
        adapter.submitList(entities)
    }

    private fun getSuggestList(): List<SuggestEntity>?{
        // Returns null when no arguments were set, for example when the fragment is created
        // without newInstance.
        return arguments?.getParcelableArrayList(StringDecoder.decode("", ""))
    }
}
