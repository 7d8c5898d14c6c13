package com.telrivik.xyax.entity

/**
 *  @Description: 异常
 */
class ApiException(
    val code: Int? = null,
    val msg: String? = null,
    val data: Any? = null
) : Throwable()
