/*
 * Checks HttpClient.requestAsync against three answers in turn. A decoded answer with error_code 0
 * becomes ResponseData. A nonzero error_code becomes a ResultReport with status -2 whose message
 * names the code, data and message. A 500 becomes a ResultReport with status -3 naming the
 * response code and body size. It also checks that the request body is exactly the bytes passed
 * in.
 */
package app.net

import android.app.Application
import app.codec.ResultReport
import app.strings.ResponseData
import com.geek.detection.DetectionEntry
import com.telrivik.xyax.startAppUpToItsStop
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpClientTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /** The server answers RC4 of its JSON, keyed with the answer's length. */
    private fun answer(json: String): MockResponse {
        val plain = json.toByteArray()
        val rc4 = Cipher.getInstance("ARCFOUR")
        // RC4 is a stream cipher, so the cipher text is as long as the plain text and the client
        // can rebuild the key from the body length. The first answer here is 47 bytes, keyed with
        // "47".
        rc4.init(Cipher.ENCRYPT_MODE, SecretKeySpec(plain.size.toString().toByteArray(), "ARCFOUR"))
        return MockResponse().setBody(Buffer().write(rc4.doFinal(plain)))
    }

    private fun request(): Any {
        // Both callbacks complete the same future; the cast on the result tells which one fired.
        val result = CompletableFuture<Any>()
        HttpClient.requestAsync(byteArrayOf(1, 2, 3), { result.complete(it) }, { result.complete(it) })
        // Waits at most 10 seconds; get throws TimeoutException if neither callback runs.
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun riskUploadPostsTheKeyAndDecodesTheAnswerOrItsError() {
        startAppUpToItsStop()
        DetectionEntry.setServerUrl(server.url("/").toString())
        server.enqueue(answer("""{"error_code":0,"error_message":"ok","data":{}}"""))
        server.enqueue(answer("""{"error_code":5,"error_message":"denied"}"""))
        // A 500 with an empty body, hence the expected BodySize of 0.
        server.enqueue(MockResponse().setResponseCode(500))

        val success = request() as ResponseData
        assertEquals(0, success.errorCode)
        assertEquals("ok", success.errorMessage)
        assertArrayEquals(byteArrayOf(1, 2, 3), server.takeRequest().body.readByteArray())

        val refused = request() as ResultReport
        assertEquals(-2, refused.status)
        assertEquals("error_code=[5] data = [null] errorMsg=[denied]", refused.message)

        val failed = request() as ResultReport
        assertEquals(-3, failed.status)
        assertEquals("ResponseCode=[500] BodySize= [0]", failed.message)
    }
}
