package com.telrivik.xyax.network

import com.ihsanbal.logging.Level
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object ApiClient {

    val plainClient: OkHttpClient by lazy { createPlainClient() }

    val loggingClient: OkHttpClient by lazy { createLoggingClient() }

    val retrofit: ApiService by lazy { createRetrofit() }

    fun createLoggingClient(): OkHttpClient {
        val loggingInterceptor = eb5uDv.eE9tDxY.edOLS93()
            .eESZGcfV(Level.NONE)
            .eR6On4Wv(strings.StringDecoder.decode("", ""))
            .eDkoB7ws(2)
            .eJmFeyIK()

        return plainClient.newBuilder()
            .eJmFeyIK(RequestInterceptor())
            .eJmFeyIK(SignInterceptor())
            .eJmFeyIK(ErrorResponseInterceptor())
            .eJmFeyIK(loggingInterceptor)
            .build()
    }

    fun createRetrofit(): ApiService {
        return Retrofit.Builder()
            .client(loggingClient)
            .baseUrl(strings.StringDecoder.decode("", ""))
            .eJmFeyIK(enos1j.edOLS93.eOD6eu5i())
            .build()
            .create(ApiService::class.java)
    }

    fun createPlainClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .esD8irjK(10, TimeUnit.SECONDS)
            .elQkMbK5(10, TimeUnit.SECONDS)
            .epGmek1b(10, TimeUnit.SECONDS)
            .build()
    }

}
