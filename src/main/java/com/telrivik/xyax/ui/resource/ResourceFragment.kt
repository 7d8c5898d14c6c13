/*
 * Shows resource categories as swipeable tabs, with one ResourceItemFragment per tab. loadData
 * wires the buttons, observes the view model's resourceCategory, then requests the categories.
 * Each emission rebuilds allTitles and titles and then the pager. titles holds the tabs on screen,
 * read from SubjectPrefs or, when nothing is saved, the first five of allTitles. allTitles is the
 * full list handed to ResourceTypeDialog, and when the dialog calls back, the tabs are reread from
 * SubjectPrefs.
 */
package com.telrivik.xyax.ui.resource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import analytics.Analytics
import app.binding.HomePagerBinding
import strings.StringDecoder
import app.ui.DensityUtils
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.ViewUtils.setThrottledClick
import com.telrivik.xyax.base.BaseFragment
import com.telrivik.xyax.dialog.ResourceTypeDialog
import com.telrivik.xyax.entity.ResourceTitleEntity
import com.telrivik.xyax.utils.ColoredMagicTabBinder
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.utils.SubjectPrefs
import com.telrivik.xyax.viewmodel.ExerciseViewModel

class ResourceFragment: BaseFragment() {
    private lateinit var binding: HomePagerBinding
    /**
     * The pager, the tab bar and tab tracking all index into this list by position, so setupPager
     * must run again after it changes.
     */
    private var titles = arrayListOf<ResourceTitleEntity>()
    /**
     * Every received category plus one trailing entry with isOwner set.
     */
    private var allTitles = arrayListOf<ResourceTitleEntity>()
    private val viewModel: ExerciseViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = HomePagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun loadData() {
        setupListeners()
        setupClickListeners()
        observeTitles()
        viewModel.requestResourceCategories()
    }

    private fun setupListeners() {

    }

    private fun observeTitles() {
        viewModel.resourceCategory.observe(this) { titlesResponse ->
            updateTitles(titlesResponse)
        }
    }

    /**
     * A null response still gets the owner entry, so allTitles is never empty. For example, 8
     * categories and no saved tabs give 9 entries in allTitles and 5 tabs.
     */
    private fun updateTitles(titlesResponse: List<ResourceTitleEntity>?) {
        allTitles.clear()
        if (titlesResponse != null) {
            allTitles.addAll(titlesResponse)
        }
        allTitles.add(
            ResourceTitleEntity(
                name = StringDecoder.decode("", ""),
                isOwner = true
            )
        )
        titles.clear()
        var titleData = SubjectPrefs.getResourceTitles().toMutableList()
        // Without saved tabs, show the first five categories
        if (titleData.isEmpty()) {
            titleData.addAll(allTitles.take(5))
        }
        titles.clear()
        titles.addAll(titleData)
        setupPager()
    }

    /**
     * Runs after the dialog's callback. Unlike updateTitles it has no fallback, so an empty saved
     * list leaves no tabs.
     */
    private fun readSavedTitles() {
        titles.clear()
        titles.addAll(SubjectPrefs.getResourceTitles())
        setupPager()
    }

    private fun setupClickListeners() {
        binding.ivAdd.setThrottledClick {
            PageRouter.openUploadResource(requireContext())
            Analytics.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        
        binding.ivSearch.setThrottledClick {
            PageRouter.openResourceSearch(requireContext())
            Analytics.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        
        binding.ivMoreType.setOnClickListener {
            showResourceTypeDialog()
        }
    }

    /**
     * A new adapter is built on each call so that the current titles are shown. Setting
     * offscreenPageLimit to the tab count keeps every tab's page attached once it has been
     * created.
     */
    private fun setupPager() {
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int =  titles.size

            override fun createFragment(position: Int): Fragment {
                return ResourceItemFragment.newInstance(titles[position])
            }
        }
        // The pager's first child is its inner RecyclerView, and this turns off its overscroll
        // effect.
        binding.viewPager2.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        binding.viewPager2.offscreenPageLimit = titles.size

        ColoredMagicTabBinder(
            context = requireContext(),
            indicator = binding.magicIndicator,
            viewPager = binding.viewPager2,
            titles = titles.map { it.name ?: "" },
            padding = DensityUtils.dp(6),
            onPageSelected = { trackTabSelected(it) }
        ).bindNavigator()
    }

    /**
     * The position matches the order of the names given to the tab binder.
     */
    private fun trackTabSelected(position: Int) {
        val tabName = titles[position].name ?: ""
        Analytics.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""), tabName)
    }

    private fun showResourceTypeDialog() {
        // The dialog gets both the shown tabs and the full list. Its callback rebuilds the pager
        // from the saved tabs.
        ResourceTypeDialog.show(requireActivity(), titles, allTitles) {
            readSavedTitles()
        }
    }

    companion object
}
