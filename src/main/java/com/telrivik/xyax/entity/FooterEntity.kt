/*
 * Holds only the item type that MultiItemEntity requires, fixed at construction.
 */
package com.telrivik.xyax.entity

data class FooterEntity(
    override val itemType: Int
) : MultiItemEntity
