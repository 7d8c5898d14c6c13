/*
 * Supplies a ViewPager with one PageFragment per page, each labelled with its own position.
 */
package com.telrivik.xyax.ui.calendar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PageFragmentAdapter(fm: FragmentManager, private val lastPageIndex: Int) :
    FragmentPagerAdapter(fm) {

    // Page count: pages 0..lastPageIndex
    override fun getCount(): Int {
        // For example, lastPageIndex 4 yields 5 pages, positions 0 to 4.
        return lastPageIndex + 1;
    }

    // Fragment shown for the given page
    override fun getItem(position: Int): Fragment {
        return PageFragment.newInstance(position)
    }

}
