/*
 * One resource record; every field is nullable, so absent values stay null.
 */
package com.telrivik.xyax.entity

data class ResourceEntity (
    val id:Int? = null,
    val title:String? = null,
    val url:String? = null,
    val category_id: Int? = null,
    val status: Int? = null,
    val is_own: Boolean? = null
)
