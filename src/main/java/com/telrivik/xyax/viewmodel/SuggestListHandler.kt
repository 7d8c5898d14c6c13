/*
 * Publishes a fetched suggestion list to the view model's suggestListResult.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.SuggestEntity

internal class SuggestListHandler(private val model: UserViewModel) {
    suspend operator fun invoke(list: List<SuggestEntity>) {
        model.suggestListResult.value = list
    }
}
