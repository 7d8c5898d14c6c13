/*
 * Pairs nullable page, page_size and total counts with a nullable list whose entries may
 * themselves be null.
 */
package com.telrivik.xyax.entity

data class NewsEntityWrapper(
    val page: Int? = null,
    val page_size: Int? = null,
    val total: Int? = null,
    val list: List<NewsEntity?>? = null
)
