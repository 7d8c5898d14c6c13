/*
 * Copies each outgoing OkHttp request and adds a fixed set of headers before passing it down the
 * chain. These are an optional token header, then headers carrying a system property, device
 * identifiers, a descriptor, the current time in milliseconds and constant values. StringDecoder
 * supplies the header names and the constant values.
 */
package com.telrivik.xyax.network

import com.telrivik.xyax.utils.UserSession
import magicx.device.DeviceIdProvider
import magicx.device.DeviceInfo
import strings.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        // The token header is left out entirely while UserSession.token is empty.
        if (UserSession.token.isNotEmpty()) {
            requestBuilder.addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", "") + UserSession.token)
        }

        // A missing system property becomes an empty string, so the header is still sent.
        requestBuilder.addHeader(StringDecoder.decode("", ""), System.getProperty(StringDecoder.decode("", "")) ?: "")
        requestBuilder.addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        requestBuilder.addHeader(StringDecoder.decode("", ""), DeviceIdProvider.getId())
        requestBuilder.addHeader(StringDecoder.decode("", ""), DeviceInfo.getIdentifier())
        // The timestamp is read per request, when this interceptor runs.
        requestBuilder.addHeader(StringDecoder.decode("", ""), System.currentTimeMillis().toString())
        requestBuilder.addHeader(StringDecoder.decode("", ""), DeviceInfo.getDescriptor())
        requestBuilder.addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))

        return chain.proceed(requestBuilder.build())
    }
}
