package com.telrivik.xyax.utils

import java.text.SimpleDateFormat
import java.util.Locale

/** Whole days from today to an exam date given as yyyy-MM-dd; 0 once the date has passed or cannot be read. */
object DaysUntilCalculator {

    fun daysUntilDate(date: String?): Int {
        val target = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date!!) }.getOrNull() ?: return 0
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).run { parse(format(System.currentTimeMillis()))!! }
        return Math.round((target.time - today.time) / 86_400_000.0).toInt().coerceAtLeast(0)
    }
}
