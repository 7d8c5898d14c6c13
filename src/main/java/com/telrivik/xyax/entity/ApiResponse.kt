package com.telrivik.xyax.entity

import eYESIN.elV6Lhc

/**
 * @description: 结果
 */
class ApiResponse<T>(
    @elV6Lhc("error_message")
    val errorMessage: String? = null,
    @elV6Lhc("error_code")
    val errorCode: Int? = null,
    val data: T? = null
)
