package com.telrivik.xyax.utils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

internal class NoOpTitleListener : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun eOD6eu5i(index: Int, totalCount: Int) {
    }

    override fun e8JkpgAh(index: Int, totalCount: Int) {
    }

    override fun eR7q4TiS(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun ebH73WOJ(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }
}
