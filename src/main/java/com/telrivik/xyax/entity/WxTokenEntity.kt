/*
 * Holds a WeChat openid and access token; toString joins both with StringDecoder output.
 */
package com.telrivik.xyax.entity

import strings.StringDecoder

//微信token实体
data class WxTokenEntity(
    val openid: String? = null,
    val access_token: String? = null
) {
    override fun toString() = "${StringDecoder.decode("", "")}$openid${StringDecoder.decode("", "")}$access_token)"
}
