/*
 * Rewrites JSON response bodies whose code field equals 400 into a new object holding only the
 * code and the message. Other bodies are passed on as they are. Requests carrying a particular
 * header value skip the rewrite and are forwarded directly.
 */
package com.telrivik.xyax.network

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class ErrorResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(strings.StringDecoder.decode("", "")) == strings.StringDecoder.decode("", "")) {
            return chain.proceed(request)
        }
        val response = chain.proceed(request)
        val originalBody = response.body!!
        // string() consumes the body stream, so every path below must build a fresh body from this
        // text, including when nothing is rewritten.
        val jsonString = originalBody.string()
        val newJsonString = try {
            val jsonObject = JSONObject(jsonString)
            // optInt returns 0 when the field is missing or not numeric, so such responses are
            // left unchanged.
            val code = jsonObject.optInt(strings.StringDecoder.decode("", ""))
            val msg = jsonObject.optString(strings.StringDecoder.decode("", ""))
            if (code == 400) {
                val newObj = mapOf(
                    strings.StringDecoder.decode("", "") to code,
                    strings.StringDecoder.decode("", "") to msg
                )
                Gson().toJson(newObj)
            } else {
                jsonString
            }
        } catch (e: Exception) {
            e.printStackTrace()
            jsonString
        }
        // Keeps the original content type on the replacement body.
        val newBody = newJsonString.toResponseBody(originalBody.contentType())
        return response.newBuilder()
            .body(newBody)
            .build()
    }
}
