package com.telrivik.xyax

import android.app.Application
import com.telrivik.xyax.utils.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The app's start stops at a hidden string (WebViewUtils asks for a system service by a hidden name),
// so Robolectric runs a plain Application here and the test starts LaApplication itself.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaApplicationTest {

    @Test
    fun appStartRunsUpToTheHiddenServiceName() {
        val app = LaApplication()
        app.attachBaseContext(RuntimeEnvironment.getApplication())
        // attachBaseContext set the key-value store up
        MmkvStore.put("started", true)
        assertTrue(MmkvStore.getBoolean("started", false))

        val stop = assertThrows(NullPointerException::class.java) { app.onCreate() }
        assertSame(app, LaApplication.instance)
        assertEquals("getProcessName", stop.stackTrace.first().methodName)
    }
}
