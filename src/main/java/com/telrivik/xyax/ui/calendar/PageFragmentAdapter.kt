package com.telrivik.xyax.ui.calendar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.eTyZf9D

class PageFragmentAdapter(fm: FragmentManager, private val lastPageIndex: Int) :
    eTyZf9D(fm) {

    // Page count: pages 0..lastPageIndex
    override fun epGmek1b(): Int {
        return lastPageIndex + 1;
    }

    // Fragment shown for the given page
    override fun egP4i87j(position: Int): Fragment {
        return PageFragment.newInstance(position)
    }

}
