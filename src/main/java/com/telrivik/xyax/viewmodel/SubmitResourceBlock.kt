package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException
import com.telrivik.xyax.network.ServerEndpoints
import kotlin.coroutines.Continuation

// Configures the submit request and resumes the caller with whether it succeeded.
internal class SubmitResourceBlock(
    val map: Map<String, Any?>,
    val continuation: Continuation<Boolean?>,
) :
    Function1<ServerEndpoints<Any?>, Unit> {
    override fun invoke(builder: ServerEndpoints<Any?>) {
        builder.primaryConfig = { submitResourceRequest(map) }
        builder.tertiaryClient = { submitResourceSuccess(continuation) }
        builder.secondaryClient = { it: ApiException -> submitResourceFailure(it, continuation) }
        builder.primaryClient = { it: ApiException ->
            submitResourceFallback(it) == true
        }
    }
}
