/*
 * Builds a DiscolorationTextView from an attribute set that gives the full text and only the first
 * link text. It checks the view is created without a failure and that its text stays empty.
 */
package com.telrivik.xyax.widget

import android.app.Application
import com.telrivik.xyax.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscolorationTextViewTest {

    @Test
    fun aLayoutWithOnlyOneLinkTextInflates() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.discoloration_all_text, "Read the user agreement")
            .addAttribute(R.attr.discoloration_color_text1, "user agreement")
            .build()
        val view = DiscolorationTextView(RuntimeEnvironment.getApplication(), attrs)
        // The text is "" rather than the given sentence, so these attributes alone do not set the
        // displayed text.
        assertEquals("", view.text.toString())
    }
}
