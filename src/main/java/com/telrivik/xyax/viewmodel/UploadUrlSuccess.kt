/*
 * Resumes the coroutine suspended on the continuation with the fetched UploadUrlEntity; a
 * continuation may be resumed only once, so call this once.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.UploadUrlEntity
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UploadUrlSuccess(private val continuation: CancellableContinuation<UploadUrlEntity?>) {
    suspend operator fun invoke(api: UploadUrlEntity) {
        continuation.resume(api)
    }

}
