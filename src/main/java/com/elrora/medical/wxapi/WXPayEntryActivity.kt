/*
 * Handles WeChat SDK callbacks through the same flow as the login entry activity. onCreate, and
 * any later onNewIntent, hands the intent to a freshly created IWXAPI, which then calls onResp. A
 * successful auth response publishes its code on "EVENT_WX_LOGIN". A payment response either posts
 * the cash-out and pay-success events or shows a cancelled or failed toast. The activity finishes
 * after every response, whatever its type.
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

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        try {
            // Exceptions from handleIntent are printed and swallowed, so no onResp runs for that
            // intent.
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the newest intent delivered to this already running
        // instance.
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
                    // Reading the code is safe only for auth responses, which are SendAuth.Resp
                    // objects; 0 means success.
                    val code: String = (resp as SendAuth.Resp).code
                    LiveEventBus.get<String>("EVENT_WX_LOGIN").post(code)
                }
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                val shareErrCode = resp.errCode
            }
        }
        // A successful payment fires two bus events carrying empty strings; -2 is the user-cancel
        // code.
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
