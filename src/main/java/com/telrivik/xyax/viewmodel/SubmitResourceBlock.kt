package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException
import com.telrivik.xyax.network.ServerEndpoints
import kotlin.coroutines.Continuation

// Configures the submit request and resumes the caller with whether it succeeded.
private class SubmitResourceBlock(
    val map: Map<String, Any?>,
    val continuation: Continuation<Boolean?>,
) :
    Function1<ServerEndpoints<Boolean?>, Unit> {
    override fun invoke(builder: ServerEndpoints<Boolean?>) {
        builder.request { submitResourceRequest(map) }
        builder.onSuccess { submitResourceSuccess(continuation) }
        builder.onError { it: ApiException -> submitResourceFailure(it, continuation) }
        builder.handleError { it: ApiException ->
            return@handleError submitResourceFallback(it)
        }
    }
}
