package com.telrivik.xyax.network

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class ErrorResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(ezWg4v.edOLS93.eJmFeyIK("", "")) == ezWg4v.edOLS93.eJmFeyIK("", "")) {
            return chain.proceed(request)
        }
        val response = chain.proceed(request)
        val originalBody = response.body!!
        val jsonString = originalBody.string()
        val newJsonString = try {
            val jsonObject = JSONObject(jsonString)
            val code = jsonObject.optInt(ezWg4v.edOLS93.eJmFeyIK("", ""))
            val msg = jsonObject.optString(ezWg4v.edOLS93.eJmFeyIK("", ""))
            if (code == 400) {
                val newObj = mapOf(
                    ezWg4v.edOLS93.eJmFeyIK("", "") to code,
                    ezWg4v.edOLS93.eJmFeyIK("", "") to msg
                )
                Gson().toJson(newObj)
            } else {
                jsonString
            }
        } catch (e: Exception) {
            e.printStackTrace()
            jsonString
        }
        val newBody = newJsonString.toResponseBody(originalBody.contentType())
        val newResponse = response.newBuilder()
            .body(newBody)
            .build()
        return newResponse
    }
}
