/*
 * Runs callbacks once after a delay on a shared two-thread pool, which is created lazily at the
 * first scheduleTask call.
 */
package com.telrivik.xyax.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object ScheduleUtils {

    private val schedulerLazy = lazy {
        createScheduler()
    }

    private fun createScheduler(): ScheduledExecutorService {
        return Executors.newScheduledThreadPool(2)
    }

    private fun runTask(callback: () -> Unit) {
        callback.invoke()
    }

    @JvmStatic
    fun scheduleTask(delayMillis: Long, callback: () -> Unit) {
        // Callbacks run on pool threads, not the main thread, so UI work must be posted back.
        getScheduler().schedule({
            runTask(callback)
        }, delayMillis, TimeUnit.MILLISECONDS)
    }

    private fun getScheduler() = schedulerLazy.value

}
