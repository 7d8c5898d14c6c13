/*
 * Lazily builds one shared base HTTP client with ten-second connect, read and write timeouts, a
 * second client derived from it, and a Retrofit ApiService on top of that second client. Each
 * property is created on first access, and accessing retrofit builds loggingClient, which in turn
 * builds plainClient.
 */
package com.telrivik.xyax.network

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    val plainClient: OkHttpClient by lazy { createPlainClient() }

    val loggingClient: OkHttpClient by lazy { createLoggingClient() }

    val retrofit: ApiService by lazy { createRetrofit() }

    fun createLoggingClient(): OkHttpClient {
        val loggingInterceptor = LoggingInterceptor.Builder()
            .setLevel(Level.NONE)
            .tag(strings.StringDecoder.decode("", ""))
            .log(2)
            .build()

        // Application interceptors see the request in the order added, so the signing step runs
        // after the header step. Responses come back in reverse order, so the logging interceptor
        // sees a body before ErrorResponseInterceptor rewrites it.
        return plainClient.newBuilder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(SignInterceptor())
            .addInterceptor(ErrorResponseInterceptor())
            .addInterceptor(loggingInterceptor)
            .build()
    }

    fun createRetrofit(): ApiService {
        return Retrofit.Builder()
            .client(loggingClient)
            .baseUrl(strings.StringDecoder.decode("", ""))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    fun createPlainClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }

}
