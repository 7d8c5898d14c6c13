/*
 * Receives callbacks from the WeChat Open SDK: onCreate and onNewIntent pass the incoming intent
 * to IWXAPI.handleIntent, which calls back onReq or onResp here. A successful response's code is
 * posted through EventBusUtils, and any non-null response then closes the activity.
 */
package com.telrivik.xyax.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telrivik.xyax.entity.Event
import com.telrivik.xyax.utils.EventBusUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    lateinit var api :IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "",false)
        try {
            api.handleIntent(intent, this)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the intent now being handled.
        setIntent(intent)
        api.handleIntent(intent,this)
    }
    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        if (resp == null){
            return
        }
        // Only successful responses are forwarded, and the cast requires them to be SendAuth
        // responses carrying a code.
        if(resp.errCode == BaseResp.ErrCode.ERR_OK){
            val code =(resp as SendAuth.Resp).code
            EventBusUtils.post(Event(1,code))
        }
        // Reached for errors too, so the activity closes whether or not a code was sent.
        finish()
    }
}
