/*
 * Answers false for every ApiException, so competitor-list errors are not shown.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.ApiException

internal class CompetitorListErrorFallback {
    suspend operator fun invoke(e: ApiException): Boolean = false
}
