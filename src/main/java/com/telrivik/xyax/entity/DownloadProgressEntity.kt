/*
 * Sealed download state: an Int progress that can be changed in place, the finished File, or the
 * failure's Throwable.
 */
package com.telrivik.xyax.entity

import java.io.File

sealed class DownloadProgressEntity{
    data class Progress(var progress:Int=0):DownloadProgressEntity()

    data class Success(val file: File):DownloadProgressEntity()

    data class Error(val throwable: Throwable):DownloadProgressEntity()
}
