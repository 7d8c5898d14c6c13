/*
 * Implements every pager-title callback with an empty body. A CommonPagerTitleView that uses it
 * keeps the same look on selection, deselection and swipe progress. ColoredMagicTabBinder uses it
 * so that only its indicator line shows the current tab.
 */
package com.telrivik.xyax.utils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

internal class NoOpTitleListener : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, totalCount: Int) {
    }

    override fun onDeselected(index: Int, totalCount: Int) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }
}
