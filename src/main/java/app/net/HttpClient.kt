/*
 * Posts a byte payload to the server URL from DetectionEntry on a background coroutine and turns
 * the reply into a ResponseData or a ResultReport. requestAsync builds the headers and two
 * callbacks and launches the work, and postRequest does the blocking HTTP exchange. rc4 decrypts
 * the reply body, keyed by the body's own length, and also produces the two JSON field names when
 * the object is initialized. Plain JSON is accepted when decryption does not yield JSON.
 */
package app.net

import android.net.Uri
import android.webkit.WebSettings
import app.assets.SensorGuard
import app.codec.CodecConfig
import app.codec.ResultReport
import app.strings.ResponseData
import com.geek.detection.DetectionEntry
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

object HttpClient {

    /**
     * Computed once, on first use by postRequest. WebView's default agent is used unless it throws
     * or is empty; then the http.agent system property is used, and the !! throws if that is null
     * too.
     */
    private val userAgent by lazy{

        val context = DetectionEntry.getContext()

        val userAgentUnescaped = (try{
            WebSettings.getDefaultUserAgent(context)
        }catch (ignore : Exception){
            System.getProperty("http.agent")
        }.takeUnless(String?::isNullOrEmpty) ?: System.getProperty("http.agent"))!!

        // Characters outside printable ASCII are written as \uXXXX escapes
        val buff = StringBuffer()
        val len = userAgentUnescaped.length
        for (i in 0 until len){
            val ch = userAgentUnescaped[i]
            if(ch.code > 0x1f && ch.code < 0x7f){
                buff.append(ch)
            }else{
                val escapedString = "\\u%04x".format(ch.code)
                buff.append(escapedString)
            }
        }
        buff.toString()
    }

    /**
     * These are the names of the field read inside the reply's data object, and init assigns both
     * from encrypted bytes.
     */
    val preferredKey : String
    val fallbackKey : String

    /**
     * Equality and hashing compare the body by content, so two replies with the same code and
     * bytes are equal even as distinct arrays.
     */
    class Response(val responseCode : Int , val responseData : ByteArray){

        override fun equals(other: Any?): Boolean {

            if(this === other) return true

            if(other !is HttpClient.Response) return false

            if(responseCode != other.responseCode) return false

            if(!responseData.contentEquals(other.responseData)) return false

            return true
        }

        override fun hashCode(): Int {

            return responseCode.hashCode() * 31 + responseData.contentHashCode()

        }

        override fun toString(): String {

            return "Response(responseCode=" + responseCode + ", responseData=" + responseData.contentToString() + ")"

        }

    }

    /**
     * Each name is the rc4 output of a fixed byte array, keyed with that array's length written in
     * decimal ("4" and "7") and read as UTF-8.
     */
    init{
        val keyFallbackBytes = byteArrayOf(
            0x3a,
            0xb6.toByte(),
            0x87.toByte(),
            0x63
        )
        fallbackKey = rc4(
            keyFallbackBytes,
            4.toString().toByteArray(Charsets.UTF_8)
        ).toString(CodecConfig.charset)
        val keyPreferredBytes = byteArrayOf(
            0xa8.toByte(),
            0xcb.toByte(),
            0xaa.toByte(),
            0x75,
            0x62,
            0xff.toByte(),
            0x83.toByte()
        )
        preferredKey = rc4(
            keyPreferredBytes,
            7.toString().toByteArray(Charsets.UTF_8)
        ).toString(CodecConfig.charset)
    }

    /**
     * RC4 对称加解密算法
     */
    fun rc4(data: ByteArray, key: ByteArray): ByteArray {

        // Key scheduling starts from the identity permutation 0..255 and swaps entries using the
        // key bytes in turn. The key must be non-empty, because key[0] is read at once.
        val s = ByteArray(256) { index -> index.toByte() }

        var j = 0

        var k = 0

        for (i in 0 until 256) {

            j =
                (j + (s[i].toInt() and 0xFF) + (key[k].toInt() and 0xFF)) and 0xFF

            val temp = s[i]

            s[i] = s[j]

            s[j] = temp

            k = (k + 1) % key.size

        }

        // The generation phase restarts i and j at 0 and XORs each data byte with one keystream
        // byte. Applying rc4 twice with the same key therefore restores the input.
        var i = 0

        j = 0

        val result = ByteArray(data.size)

        for (x in data.indices) {

            i = (i + 1) and 0xFF

            j =
                (j + (s[i].toInt() and 0xFF)) and 0xFF

            val temp = s[i]

            s[i] = s[j]

            s[j] = temp

            val t =
                (s[i].toInt() and 0xFF) + (s[j].toInt() and 0xFF) and 0xFF

            result[x] = (s[t].toInt() xor data[x].toInt()).toByte()

        }

        return result

    }

    /**
     * Returns at once, and the request and both callbacks run on a Dispatchers.IO thread, not the
     * caller's.
     */
    fun requestAsync(
        key : ByteArray,
        onSuccess : (ResponseData) -> Unit,
        onFailure : (result : ResultReport)->Unit
    )
    {

        val headers = HashMap<String,String>()
        headers["Content-Type"] = "application/octet-stream"

        val postUrl = DetectionEntry.serverUrl()

        // Only a 200 reply with a non-empty body is parsed. Any other reply fails with status -3
        // and reports the code and the body size.
        val onResponse : (Response) -> Unit = {
            val responseCode = it.responseCode
            val responseData = it.responseData
            if(responseCode == 200 && responseData.isNotEmpty()){
                try{
                    val encodedJSONString = responseData.toString(Charsets.UTF_8)
                    // The body's length in decimal is the key, so a 152-byte reply is decrypted
                    // with the bytes of "152".
                    val responseKey = responseData.size.toString()
                    val decodedJSONString = rc4(
                        responseData ,
                        responseKey.toByteArray(Charsets.UTF_8)
                    ).toString(Charsets.UTF_8)
                    // If the decrypted text is not valid JSON, the raw body is parsed instead. If
                    // both fail, the outer catch reports -1.
                    val jsonObj = try{
                        JSONObject(decodedJSONString)
                    }catch (ignore : Throwable){
                        JSONObject(encodedJSONString)
                    }
                    val errorCode = jsonObj.getInt("error_code")
                    val errorMsg = jsonObj.getString("error_message")
                    val dataObj = jsonObj.optJSONObject("data")
                    if(errorCode == 0 && dataObj != null)
                    {
                        // preferredKey is used when present, else fallbackKey. A missing value, or
                        // one not convertible to a number, gives SensorGuard.lastValue(), and any
                        // throw here gives 0.
                        val data : Float = try{
                            (
                                if(dataObj.has(preferredKey)) dataObj.optDouble(preferredKey, SensorGuard.lastValue()).toFloat()
                                else dataObj.optDouble(fallbackKey, SensorGuard.lastValue()).toFloat()
                            )
                        }catch (ignore : Throwable){
                            0f
                        }
                        onSuccess(
                            ResponseData(
                                data ,
                                errorCode ,
                                errorMsg
                            )
                        )
                    }
                    else{
                        // Status -2 means the reply parsed but error_code was nonzero or data was
                        // absent, as in "error_code=[5] data = [null] errorMsg=[...]".
                        val resultStatus = -2
                        val resultMsgBuilder = StringBuilder()
                        resultMsgBuilder.append("error_code=[")
                        resultMsgBuilder.append(errorCode)
                        resultMsgBuilder.append("] ")
                        val errorMsgBuilder = StringBuilder()
                        if(dataObj == null){
                            errorMsgBuilder.append("data = [null] errorMsg=[")
                        }else{
                            errorMsgBuilder.append("data != [null] errorMsg=[")
                        }
                        errorMsgBuilder.append(errorMsg)
                        errorMsgBuilder.append(']')
                        resultMsgBuilder.append(errorMsgBuilder.toString())
                        val resultMsg = resultMsgBuilder.toString()
                        onFailure(
                            ResultReport(
                                resultStatus,
                                resultMsg
                            )
                        )
                    }
                }catch (e : Throwable){
                    // Status -1 covers any throw during decryption, parsing, a missing error_code
                    // or error_message field, or the onSuccess call itself. The message is empty
                    // when the exception has none.
                    val resultStatus = -1
                    val resultMsg = e.message.takeUnless(String?::isNullOrEmpty) ?: ""
                    onFailure(
                        ResultReport(
                            resultStatus,
                            resultMsg
                        )
                    )
                }
            }
            else{
                val resultStatus = -3
                val resultMsgBuffer = StringBuilder().apply {
                    append("ResponseCode=[")
                    append(responseCode)
                    append("] ")
                    append(if (responseData == null) "Body = [null]" else "BodySize= [${responseData.size}]")
                }
                val resultMsg = resultMsgBuffer.toString()
                onFailure(
                    ResultReport(
                        resultStatus ,
                        resultMsg
                    )
                )
            }
        }

        // Transport failures reuse status -3 and report only the exception message, or an empty
        // string when there is none.
        val onError : (Throwable) -> Unit = {
            val resultStatus = -3
            val resultMsg = it.message.takeUnless(String?::isNullOrEmpty) ?: ""
            onFailure(
                ResultReport(
                    resultStatus,
                    resultMsg
                )
            )
        }

        val postUri = Uri.parse(postUrl)

        GlobalScope.launch(Dispatchers.IO) {
            val response = try {
                // Only exceptions from postRequest reach onError, because onResponse is called
                // outside this try.
                postRequest(this@HttpClient, postUri, headers, key)
            } catch (e : Throwable) {
                onError(e)
                return@launch
            }
            onResponse(response)
        }

    }

    fun postRequest(
        client : HttpClient,
        postUri : Uri,
        headers : MutableMap<String,String> ,
        dataToPost : ByteArray
    ):Response {

        val url = URL(postUri.toString())

        val urlConn = url.openConnection() as HttpURLConnection

        urlConn.requestMethod = "POST"

        urlConn.doOutput = true

        urlConn.doInput = true

        urlConn.useCaches = false

        // Connect and read each time out after 30 seconds, and the resulting exception reaches
        // onError in requestAsync.
        urlConn.connectTimeout = 30 * 1000

        urlConn.readTimeout = 30 * 1000

        urlConn.setRequestProperty(
         "Connection",
            "close"
        )

        urlConn.setRequestProperty(
            "User-Agent",
            userAgent
        )

        // Caller headers are set after User-Agent, so an entry with that name would replace it.
        headers.forEach { (t, u) ->
            urlConn.setRequestProperty(t,u)
        }

        urlConn.outputStream.use { outputStream ->
            outputStream.write(dataToPost)
            outputStream.flush()
            outputStream.close()
        }

        val responseCode = urlConn.responseCode

        // Status 400 and above reads errorStream, which can be null. A missing body becomes an
        // empty array, so a bodiless 404 yields Response(404, []).
        val responseBody = (if (responseCode >= 400) urlConn.errorStream else urlConn.inputStream)?.use { it.readBytes() } ?: ByteArray(0)

        urlConn.disconnect()

        return Response(responseCode, responseBody)
    }

}
