/*
 * daysUntilDate takes an ISO date string, which is the yyyy-MM-dd form LocalDate.toString gives.
 * It returns whole days left: ten days ahead gives 10.
 */
package com.telrivik.xyax.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class DaysUntilCalculatorTest {

    @Test
    fun countsWholeDaysToTheExamAndNoneOnceItHasPassed() {
        assertEquals(10, DaysUntilCalculator.daysUntilDate(LocalDate.now().plusDays(10).toString()))
        // A date three days past gives 0 rather than -3, so the count never goes below zero.
        assertEquals(0, DaysUntilCalculator.daysUntilDate(LocalDate.now().minusDays(3).toString()))
    }
}
