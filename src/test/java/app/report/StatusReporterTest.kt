/*
 * Checks that StatusReporter.configure posts one JSON report to the given URL. The report carries
 * the source and session key passed in, a type field, and the cache directory of
 * JisLApp.appContext under paths. The second test checks that the report is sent even when
 * AppStartup.provider is null.
 */
package app.report

import app.ui.dialog.AppStartup
import com.gli.meta.ae.base.JisLApp
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

// The endpoint is the caller's: nothing in the app configures the reporter, so the test does, as the SDK would.
@RunWith(RobolectricTestRunner::class)
@Config(application = JisLApp::class)
class StatusReporterTest {

    @Test
    fun configureSendsTheReportToTheEndpoint() {
        // use shuts the server down when the block ends, even if an assertion fails.
        MockWebServer().use { server ->
            server.enqueue(MockResponse())

            StatusReporter().configure(server.url("/status").toString(), "splash", "session-1")

            // The send may happen off the test thread, so the test waits up to 10 seconds for the
            // request.
            val request = server.takeRequest(10, TimeUnit.SECONDS)!!
            assertEquals("POST", request.method)
            assertEquals("/status", request.path)
            val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
            assertEquals("splash", body.get("source").asString)
            assertEquals("session-1", body.get("sessionKey").asString)
            assertEquals(3, body.get("type").asInt)
            assertEquals(JisLApp.appContext.cacheDir.absolutePath, body.getAsJsonObject("paths").get("cacheDir").asString)
        }
    }

    @Test
    fun theReportIsSentBeforeTheStartupProviderIsSet() {
        // The provider is static state, so it is saved and restored in finally to leave other
        // tests unaffected.
        val provider = AppStartup.provider
        AppStartup.provider = null
        try {
            MockWebServer().use { server ->
                server.enqueue(MockResponse())
                StatusReporter().configure(server.url("/status").toString(), "splash", "session-1")
                val body = JsonParser.parseString(server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8()).asJsonObject
                assertEquals("session-1", body.get("sessionKey").asString)
            }
        } finally {
            AppStartup.provider = provider
        }
    }
}
