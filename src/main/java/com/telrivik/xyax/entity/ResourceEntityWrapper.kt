/*
 * One page of resource records, with page number, page size and total count.
 */
package com.telrivik.xyax.entity

data class ResourceEntityWrapper (
    val page:Int? = null,
    val page_size:Int? = null,
    val total:Int? = null,
    val list:List<ResourceEntity>? = null
)
