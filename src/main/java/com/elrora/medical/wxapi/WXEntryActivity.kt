/*
 * Receives the results the WeChat SDK sends back to the app and turns them into in-app events.
 * Both onCreate and onNewIntent pass the current intent to the IWXAPI created here, which calls
 * back into onResp. A successful auth posts the returned code on the "EVENT_WX_LOGIN" bus. A
 * payment result posts success events or shows a cancelled or failed toast. The activity then
 * closes after each response.
 */
package com.elrora.medical.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {


    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        try {
            // A failure while parsing the intent is only printed, so the activity stays open with
            // no callback.
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that a later getIntent call returns this newer delivery
        // rather than the first one.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }
    override fun onReq(resp: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        val errCode = resp.errCode
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                if (resp.errCode == 0) {
                    // The cast holds because only auth responses reach this branch, and errCode 0
                    // is the SDK's success code.
                    val code: String = (resp as SendAuth.Resp).code
                    LiveEventBus.get<String>("EVENT_WX_LOGIN").post(code)
                }
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                val shareErrCode = resp.errCode
            }
        }
        // Per the SDK's codes, 0 is success and -2 means the user cancelled; every other code
        // counts as a failure.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                LiveEventBus.get<String>("EVENT_BALANCE_CASH_OUT").post("")
                LiveEventBus.get<String>("EVENT_PAY_SUCCESS").post("")
            } else if (resp.errCode == -2) {
                Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show()
            }
            finish()
        }
        finish()
    }
}
