/*
 * Checks that ViewUtils.tintImage on an ImageView without a drawable returns without throwing and
 * leaves the drawable null.
 */
package app.ui

import android.graphics.Color
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewUtilsTest {

    @Test
    fun tintingAnImageWithoutDrawableLeavesItEmpty() {
        // A freshly built ImageView has no drawable, which makes this the null case.
        val empty = ImageView(RuntimeEnvironment.getApplication())
        ViewUtils.tintImage(empty, Color.RED)
        assertEquals(null, empty.drawable)
    }
}
