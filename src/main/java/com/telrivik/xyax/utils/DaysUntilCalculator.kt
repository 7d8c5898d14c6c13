package com.telrivik.xyax.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Whole days from today to an exam date given as yyyy-MM-dd; 0 once the date has passed or cannot be read. */
object DaysUntilCalculator {

    fun daysUntilDate(date: String?): Int {
        val target = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date!!) }.getOrNull() ?: return 0
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).run { parse(format(System.currentTimeMillis()))!! }
        return TimeUnit.MILLISECONDS.toDays(target.time - today.time).toInt().coerceAtLeast(0)
    }
}
