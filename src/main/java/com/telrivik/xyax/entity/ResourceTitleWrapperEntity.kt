/*
 * Wraps a list of resource categories received as one object.
 */
package com.telrivik.xyax.entity

data class ResourceTitleWrapperEntity (
    val list:List<ResourceTitleEntity>? = null
)
