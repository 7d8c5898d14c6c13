/*
 * Mirrors tab selection onto the tab's text view. onSelected sets tvTab selected and onDeselected
 * clears it, so selector-based colours or drawables in the tab layout follow the current page.
 * MagicTabBinder attaches one per title view.
 */
package com.telrivik.xyax.utils

import app.binding.TabItemBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

internal class TitleSelectionListener(
    private val binding: TabItemBinding
) : CommonPagerTitleView.OnPagerTitleChangeListener {

    override fun onSelected(index: Int, totalCount: Int) {
        binding.tvTab.isSelected = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        binding.tvTab.isSelected = false
    }

    /**
     * Swipe progress is ignored, so the selected state switches in one step instead of blending
     * between tabs.
     */
    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
    }

    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
    }
}
