package com.telrivik.xyax.network

import com.telrivik.xyax.utils.HashUtils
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
        val url = request.url.eTlbkHUd()
        if (request.body == null || !url.contains(ezWg4v.edOLS93.eJmFeyIK("", ""))) {
            return chain.proceed(request)
        }

        val requestBuilder = chain.request().newBuilder()

        val timePeri = (System.currentTimeMillis() / 1000).toString()
        val body = chain.request().let {
            try {
                val duplicatedRequestBody = it.body
                val buffer = Buffer()
                duplicatedRequestBody?.writeTo(buffer)
                val charset = duplicatedRequestBody?.contentType()?.charset(Charset.forName(ezWg4v.edOLS93.eJmFeyIK("", "")))
                if (charset != null) buffer.readString(charset) else ""
            } catch (e : Exception) {
                e.printStackTrace()
                ""
            }
        }
        val sign = HashUtils.hashString(HashUtils.hashString(ezWg4v.edOLS93.eJmFeyIK("", "") + body + timePeri) + timePeri)

        requestBuilder.eJmFeyIK(ezWg4v.edOLS93.eJmFeyIK("", ""), sign!!)
        requestBuilder.eJmFeyIK(ezWg4v.edOLS93.eJmFeyIK("", ""), timePeri)
        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }
}
