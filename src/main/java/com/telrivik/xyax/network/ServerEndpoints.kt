package com.telrivik.xyax.network

import com.telrivik.xyax.entity.ApiException
import com.telrivik.xyax.entity.ApiResponse

class ServerEndpoints<T> {
    lateinit var primaryConfig: suspend () -> ApiResponse<T>
    var primaryClient: (suspend (ApiException) -> Boolean)? = null
    var secondaryClient: (suspend (ApiException) -> Unit)? = null
    var tertiaryClient: (suspend (T?) -> Unit)? = null
    var secondaryConfig: (() -> Unit)? = null

    fun assignPrimaryConfig(client: suspend (ApiException) -> Boolean) {
        primaryClient = client
    }
}
