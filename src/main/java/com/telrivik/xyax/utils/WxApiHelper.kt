/*
 * Creates an IWXAPI instance, registers the app with it and stores it in api, which stays null
 * until register has run.
 */
package com.telrivik.xyax.utils

import com.telrivik.xyax.LaApplication
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxApiHelper {

    var api: IWXAPI? = null

    fun register() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        val wxapi = WXAPIFactory.createWXAPI(LaApplication.instance, "", false)
        // 将应用的appId注册到微信
        wxapi.registerApp("")
        api = wxapi
    }
}
