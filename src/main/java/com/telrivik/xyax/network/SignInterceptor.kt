/*
 * Signs selected outgoing requests. It reads the request body as text, hashes it with a salt and
 * the current Unix time in seconds, and adds the results as two headers on a rebuilt request.
 */
package com.telrivik.xyax.network

import app.codec.Md5Util
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Adds a signature (double hash of salt, body and timestamp) and the timestamp as headers
 * to matching requests that carry a body.
 */
class SignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        if (request.body == null || !url.contains(strings.StringDecoder.decode("", ""))) {
            return chain.proceed(request)
        }

        val requestBuilder = chain.request().newBuilder()

        // Converts milliseconds to whole seconds, for example 1700000000123 becomes "1700000000".
        // The same string is both hashed and sent as a header.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val body = chain.request().let {
            try {
                val requestBody = it.body
                val buffer = Buffer()
                requestBody?.writeTo(buffer)
                // charset() falls back to the decoded default when the content type names none.
                // With no content type at all, the body text is empty and only the salt and
                // timestamp get hashed.
                val charset = requestBody?.contentType()?.charset(Charset.forName(strings.StringDecoder.decode("", "")))
                if (charset != null) buffer.readString(charset) else ""
            } catch (e : Exception) {
                // A failed read also yields an empty body string, and the request is still signed
                // and sent.
                e.printStackTrace()
                ""
            }
        }
        // The inner hash covers salt, body and timestamp. The outer hash appends the timestamp
        // again to the inner result.
        val sign = Md5Util.md5(Md5Util.md5(strings.StringDecoder.decode("", "") + body + timestamp) + timestamp)

        requestBuilder.addHeader(strings.StringDecoder.decode("", ""), sign)
        requestBuilder.addHeader(strings.StringDecoder.decode("", ""), timestamp)
        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }
}
