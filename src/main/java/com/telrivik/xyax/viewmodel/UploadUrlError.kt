package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException
import com.telrivik.xyax.entity.UploadUrlEntity
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UploadUrlError(private val continuation: CancellableContinuation<UploadUrlEntity?>) {
    // On failure the waiting caller gets null instead of an exception
    suspend operator fun invoke(e: ApiException) {
        continuation.resume(null)
    }

}
