package app.pager

import android.view.View
import androidx.viewpager.widget.ViewPager

/** Turns the pager's sideways page change into a vertical roll, so a digit rolls up to the next. */
class PageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        page.translationY = position * page.height
    }
}
