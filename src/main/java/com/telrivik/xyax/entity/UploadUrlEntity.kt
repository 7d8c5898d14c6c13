/*
 * Pairs a presigned upload URL with its relative path; toString joins both fields.
 */
package com.telrivik.xyax.entity

import strings.StringDecoder

//上传Url
data class UploadUrlEntity(
    //上传路径
    val presigned_url: String? = null,
    //相对路径
    val relative_url: String? = null
) {
    override fun toString() =
        "${StringDecoder.decode("", "")}$presigned_url${StringDecoder.decode("", "")}$relative_url)"
}
