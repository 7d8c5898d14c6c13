/*
 * Shows three timer pages in a ViewPager2 tied to a tab strip. onCreateView inflates the layout,
 * and loadData, which reads that binding, must run after it to install the adapter, block swiping
 * and attach the tab titles.
 */
package com.telrivik.xyax.ui

import androidx.viewpager2.adapter.FragmentStateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrivik.xyax.base.BaseFragment
import app.binding.TabPagerBinding
import app.binding.TitleBinding
import res.R

class Tab2Fragment : BaseFragment() {
    private lateinit var binding: TabPagerBinding
    private val titles = listOf(
        R.string.clock_title1,
        R.string.clock_title2,
        R.string.clock_title3,
    )

    /**
     * Each page is created once with this fragment and returned as-is by createFragment; the first
     * and third entries are separate ClockCountDownFragment instances.
     */
    private val fragments: List<BaseFragment> = listOf(
        ClockCountDownFragment(),
        ClockCountUpFragment(),
        ClockCountDownFragment()
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = TabPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun loadData() {
        binding.vpTab2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int  = fragments.size

            override fun createFragment(position: Int): BaseFragment = fragments[position]
        }

        // With swiping off, the tabs are the only way to change pages.
        binding.vpTab2.isUserInputEnabled = false
        // Child 0 of a ViewPager2 is its internal RecyclerView; disabling its overscroll removes
        // the edge glow.
        val recyclerView = binding.vpTab2.getChildAt(0)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // The limit equals the page count, so all three pages stay alive once loaded.
        binding.vpTab2.offscreenPageLimit = fragments.size

        // autoRefresh is true and smoothScroll is false, so a tab tap jumps straight to its page.
        // Each tab gets a custom view titled from titles at the same index.
        TabLayoutMediator(binding.tlTab2, binding.vpTab2, true, false) { tab, position ->
            val titleBinding = TitleBinding.inflate(layoutInflater, binding.vpTab2, false)
            tab.setCustomView(titleBinding.root)
            titleBinding.tvTitle.setText(titles[position])
        }.attach()
    }
}
