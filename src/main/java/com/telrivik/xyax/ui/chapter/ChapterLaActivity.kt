/*
 * Reads the categories returned by getCategories(2) off the main thread. It then builds a
 * swipeable pager with one ChapterFragment per category and ties a tab strip to it. onCreate
 * inflates the binding before calling loadData, since setupTabs later writes to that binding. The
 * tip dialog is shown right away, without waiting for the data.
 */
package com.telrivik.xyax.ui.chapter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.TabPagerBinding2
import app.res.R
import app.ui.DensityUtils
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.dialog.TipDialog
import com.telrivik.xyax.entity.database.Categories
import com.telrivik.xyax.utils.DatabaseHelper
import com.telrivik.xyax.utils.MagicTabBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChapterLaActivity : BaseActivity() {
	private lateinit var binding: TabPagerBinding2

	private fun loadData() {
		lifecycleScope.launch {
			val database = DatabaseHelper.getDatabase()
			// With no database, the coroutine ends and the screen keeps an empty pager with no
			// tabs.
			if (database == null) return@launch
			val categoryDao = database.categoryDao()
			val tabList = withContext(Dispatchers.IO) {
				categoryDao.getCategories(2)
			}

			setupTabs(tabList)
		}
	}

	private fun setupTabs(list:List<Categories>) {
		// An empty list likewise leaves the pager without an adapter or tabs.
		if (list.isEmpty()) return

		binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
			override fun createFragment(position: Int) = ChapterFragment.newInstance(list[position].id)
			override fun getItemCount() = list.size
		}
		// Child 0 of a ViewPager2 is its inner RecyclerView, so this turns off the overscroll glow
		// at both ends.
		binding.viewPager2.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
		// Keeps every page alive, so switching tabs does not recreate fragments.
		binding.viewPager2.setOffscreenPageLimit(list.size)

		// Null names become empty labels so tab indexes still line up with pages.
		val tabs = list.map { it.name ?: "" }
		val padding = DensityUtils.dp(6)

		MagicTabBinder(this, binding.magicIndicator, binding.viewPager2, tabs, padding = padding) { }.bindNavigator()
	}

	override fun onCreate(savedInstanceState:Bundle?) {
		super.onCreate(savedInstanceState)
		binding = TabPagerBinding2.inflate(layoutInflater)
		setContentView(binding.root)

		loadData()
		TipDialog.show(this, getString(R.string.tip_text_exercise))
	}
}
