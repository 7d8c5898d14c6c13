package com.telrivik.xyax.entity

import com.google.gson.annotations.SerializedName

/**
 * @description: 结果
 */
class ApiResponse<T>(
    @SerializedName("error_message")
    val errorMessage: String? = null,
    @SerializedName("error_code")
    val errorCode: Int? = null,
    val data: T? = null
)
