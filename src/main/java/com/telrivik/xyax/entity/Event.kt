/*
 * Event made of an Int code and an optional untyped payload, null by default.
 */
package com.telrivik.xyax.entity

data class Event(val code:Int, val data:Any?=null)
