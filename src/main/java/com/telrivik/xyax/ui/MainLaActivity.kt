/*
 * Hosts four tabs in a ViewPager2 that only the TabLayout drives, because swiping is turned off.
 * Each tab's fragment and title come from the same entry in tabs, so the order there sets both. A
 * back press within two seconds of the last one finishes normally; otherwise it only records the
 * time and shows a toast.
 */
package com.telrivik.xyax.ui

import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrivik.xyax.R
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.ui.home.HomeFragment
import com.telrivik.xyax.ui.mine.MineFragment
import com.telrivik.xyax.ui.resource.ResourceFragment
import com.telrivik.xyax.utils.ToastUtils

/** The main screen: the home, clock, resource and mine tabs; back twice to leave. */
class MainLaActivity : BaseActivity() {

    /**
     * These are factories, not instances, because FragmentStateAdapter creates a new fragment each
     * time it asks for one.
     */
    private val tabs = listOf<Pair<Int, () -> Fragment>>(
        R.string.tab_name_home to { HomeFragment() },
        R.string.tab2_name to { Tab2Fragment() },
        R.string.tab_name_resource to { ResourceFragment() },
        R.string.tab_name_mine to { MineFragment() },
    )
    private var lastBackTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val pager = ActivityCompat.requireViewById<ViewPager2>(this, R.id.vp_main)
        pager.isUserInputEnabled = false
        // A limit equal to the tab count keeps every created tab alive while the user switches
        // between them.
        pager.offscreenPageLimit = tabs.size
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int) = tabs[position].second()
        }
        // With autoRefresh false the tabs are not re-read when the adapter changes, and with
        // smoothScroll false selecting a tab jumps without sliding.
        TabLayoutMediator(ActivityCompat.requireViewById<TabLayout>(this, R.id.tl_main), pager, false, false) { tab, position ->
            tab.setText(tabs[position].first)
        }.attach()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        if (now - lastBackTime < 2000) {
            super.onBackPressed()
        } else {
            lastBackTime = now
            ToastUtils.showResToast(R.string.press_again_exit)
        }
    }
}
