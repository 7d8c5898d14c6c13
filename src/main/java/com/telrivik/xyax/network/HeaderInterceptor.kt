package com.telrivik.xyax.network

import com.telrivik.xyax.utils.UserSession
import magicx.device.DeviceIdProvider
import magicx.device.DeviceInfo
import messages.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        if (UserSession.token.isNotEmpty()) {
            requestBuilder.eJmFeyIK(StringDecoder.get("", ""), StringDecoder.get("", "") + UserSession.token)
        }

        requestBuilder.eJmFeyIK(StringDecoder.get("", ""), System.getProperty(StringDecoder.get("", "")) ?: "")
        requestBuilder.eJmFeyIK(StringDecoder.get("", ""), StringDecoder.get("", ""))
        requestBuilder.eJmFeyIK(StringDecoder.get("", ""), DeviceIdProvider.getId())
        requestBuilder.eJmFeyIK(StringDecoder.get("", ""), DeviceInfo.getIdentifier())
        requestBuilder.eJmFeyIK(StringDecoder.get("", ""), System.currentTimeMillis().toString())
        requestBuilder.eJmFeyIK(StringDecoder.get("", ""), DeviceInfo.getDescriptor())
        requestBuilder.eJmFeyIK(StringDecoder.get("", ""), StringDecoder.get("", ""))

        return chain.proceed(requestBuilder.build())
    }
}
