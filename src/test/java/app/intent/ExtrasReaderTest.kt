/*
 * Checks that ExtrasReader.getTypedExtra, asked for the primitive char type, turns the one-letter
 * string extra "B" into the char 'B'.
 */
package app.intent

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExtrasReaderTest {

    @Test
    fun aStringExtraBecomesTheRequestedChar() {
        val intent = Intent().putExtra("grade", "B")
        // The activity is only built, not created; the extra is read from its intent.
        val activity = Robolectric.buildActivity(Activity::class.java, intent).get()
        assertEquals('B', ExtrasReader.getTypedExtra(activity, "grade", Char::class.javaPrimitiveType!!))
    }
}
