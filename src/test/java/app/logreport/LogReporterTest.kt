/*
 * Checks LogReporter's batching and upload format against a MockWebServer. Thirty stored events go
 * out as one request whose body is the Base64 of a frame: the bytes 0 and 1, the numeric app id as
 * an 8-byte long, then the RC4 encryption, keyed with the secret key, of a JSON batch. A 500
 * answer leaves all thirty rows in table_log with state 0. After the next upload succeeds, only
 * the newest event's row remains.
 */
package app.logreport

import android.app.Application
import android.util.Base64
import com.telrivik.xyax.startAppUpToItsStop
import database.LogDbHelper
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sdk.UserDao
import settings.ReportConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogReporterTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun thirtyStoredEventsGoOutAsOneEncryptedBatchAndAreDeletedOnceSent() {
        // Starts the application as far as it goes, so the reporter finds the app setup it needs.
        startAppUpToItsStop()
        UserDao.getConfig().setBaseUrl(server.url("/").toString())
        // Answers are consumed in order: the first upload gets 500 and the second gets 200.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse())
        val context = RuntimeEnvironment.getApplication()
        val config = ReportConfig().apply {
            appId = "app-1"
            channel = "test"
            numericAppId = "4660"
            secretKey = "report-key"
        }
        val reporter = LogReporter.init(context, config, null)

        // Thirty events are what it takes to trigger one upload here.
        repeat(30) { reporter.onEvent("page", "event$it", null, true) }
        val failed = server.takeRequest(10, TimeUnit.SECONDS)!!
        val frame = Base64.decode(failed.body.readUtf8(), Base64.NO_WRAP)
        assertEquals(listOf<Byte>(0, 1), frame.take(2))
        // ByteBuffer reads big-endian, so bytes 2 to 9 hold 4660 as parsed from numericAppId.
        assertEquals(4660L, ByteBuffer.wrap(frame, 2, 8).long)
        val rc4 = Cipher.getInstance("ARCFOUR")
        rc4.init(Cipher.DECRYPT_MODE, SecretKeySpec("report-key".toByteArray(), "ARCFOUR"))
        // The cipher text starts at offset 10: 2 header bytes plus 8 id bytes.
        val batch = JSONObject(String(rc4.doFinal(frame, 10, frame.size - 10)))
        assertEquals("app", batch.getString("apy"))
        assertEquals("app-1", batch.getString("ap"))
        val events = batch.getJSONArray("et")
        // Comparing as sets ignores the order of events inside the batch.
        assertEquals((0 until 30).map { "event$it" }.toSet(), (0 until events.length()).map { events.getJSONObject(it).getString("sub_en") }.toSet())
        // The failed upload puts the rows back as pending; the next event sends the oldest 30 again.
        awaitStates(List(30) { 0 })

        reporter.onEvent("page", "event30", null, true)
        server.takeRequest(10, TimeUnit.SECONDS)!!
        awaitStates(listOf(0))
    }

    private fun awaitStates(expected: List<Int>) {
        // The rows change on another thread, so the states are polled every 50 ms for up to 10
        // seconds before asserting.
        val deadline = System.currentTimeMillis() + 10_000
        var states: List<Int>
        do {
            Thread.sleep(50)
            val cursor = LogDbHelper.getInstance(RuntimeEnvironment.getApplication()).rawQuery("select state from table_log", null)
            states = generateSequence { if (cursor.moveToNext()) cursor.getInt(0) else null }.toList()
            cursor.close()
        } while (states != expected && System.currentTimeMillis() < deadline)
        assertEquals(expected, states)
    }
}
