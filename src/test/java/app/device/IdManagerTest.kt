/*
 * Checks that IdManager without an OAID gives IdProvider a fallback id prefixed UUID_ or SERIAL_.
 * It also checks that the id is kept under "uuid" in the __MAGIC_ID__ preferences.
 */
package app.device

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IdManagerTest {

    @Test
    fun withoutAnOaidTheFallbackIdIsKeptInPreferences() {
        val context = RuntimeEnvironment.getApplication()
        IdManager.init(context, true, false, null, null)
        val id = IdProvider.getOaid(context)
        assertTrue(id.startsWith("UUID_") || id.startsWith("SERIAL_"))

        // A second init must reuse the stored id rather than make a new one.
        IdManager.init(context, true, false, null, null)
        assertEquals(id, IdProvider.getOaid(context))
        assertEquals(id, context.getSharedPreferences("__MAGIC_ID__", Context.MODE_PRIVATE).getString("uuid", ""))
    }
}
