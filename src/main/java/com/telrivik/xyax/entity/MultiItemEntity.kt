package com.telrivik.xyax.entity

/** An item of a list that shows several kinds of rows: its kind. */
interface MultiItemEntity {
    val itemType: Int
}
