/*
 * Builds a MagicIndicator tab strip for a ViewPager2 in the same way as ColoredMagicTabBinder, but
 * shows the current tab differently. Each title view gets a TitleSelectionListener that switches
 * the tab text's selected state. The indicator line is transparent. As a result, only the text's
 * selected state marks the current page. bindNavigator wires the adapter, attaches the navigator
 * and registers a callback that passes every pager event to the indicator, which in turn fires the
 * title listeners. Each call adds another callback to the pager.
 */
package com.telrivik.xyax.utils

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabItemBinding
import app.ui.DensityUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MagicTabBinder(
    private val context: Context,
    private val indicator: MagicIndicator,
    private val viewPager: ViewPager2,
    private val titles: List<String>?,
    private val adjustMode: Boolean = false,
    private val padding: Int = 0,
    private val onPageSelected: ((Int) -> Unit)? = null
) {

    fun bindNavigator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdjustMode(adjustMode)
        commonNavigator.setLeftPadding(padding)
        commonNavigator.setRightPadding(padding)

        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // Null titles yield 0 tabs, so getTitleView below is never called.
                return titles?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = CommonPagerTitleView(context)

                val binding = TabItemBinding.inflate(
                    LayoutInflater.from(context),
                    pagerTitleView,
                    false
                )

                // index comes from 0 until getCount(), so when titles is non-null it is always in
                // range.
                binding.tvTab.text = titles?.get(index)
                pagerTitleView.setContentView(binding.root)

                pagerTitleView.setOnClickListener {
                    // The page change made here comes back through the registered callback, which
                    // selects this title and fires its listener.
                    viewPager.setCurrentItem(index, true)
                }

                // The listener holds this binding, so selection toggles exactly this tab's text
                // view.
                pagerTitleView.setOnPagerTitleChangeListener(
                    TitleSelectionListener(binding)
                )

                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineWidth(DensityUtils.dp(28).toFloat())
                indicator.setLineHeight(DensityUtils.dp(1).toFloat())
                // The indicator still exists and tracks scrolling, but the transparent colour
                // hides it, leaving selection to the text state.
                indicator.setColors(Color.TRANSPARENT)
                return indicator
            }
        })

        indicator.setNavigator(commonNavigator)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // The indicator must get the event for the title listeners to fire; the caller's
                // hook runs after that.
                indicator.onPageSelected(position)
                onPageSelected?.invoke(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(
                    position, positionOffset, positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }
}
