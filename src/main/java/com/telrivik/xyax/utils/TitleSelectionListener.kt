package com.telrivik.xyax.utils

import app.binding.TabItemBinding2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

internal class TitleSelectionListener(
    private val binding: TabItemBinding2
) : CommonPagerTitleView.OnPagerTitleChangeListener {

    override fun eOD6eu5i(index: Int, totalCount: Int) {
        binding.tvTab.isSelected = true
    }

    override fun e8JkpgAh(index: Int, totalCount: Int) {
        binding.tvTab.isSelected = false
    }

    override fun eR7q4TiS(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
    }

    override fun ebH73WOJ(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
    }
}
