/*
 * Holds message content, plus an author that is nullable and may be omitted.
 */
package com.telrivik.xyax.entity

data class ClockMsgEntity(val content:String,val author:String?="")
