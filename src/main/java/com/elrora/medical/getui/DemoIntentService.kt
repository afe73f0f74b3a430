package com.elrora.medical.getui

import android.content.Context
import com.igexin.sdk.GTIntentService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.utils.LoginUtils

/**
 * Receives the push service's callbacks. The client id it is handed is stored as the reg id, and
 * EVENT_REG_ID tells the main screen to bind it to the account.
 */
class DemoIntentService : GTIntentService() {

    override fun onReceiveClientId(context: Context, clientid: String) {
        LoginUtils.regId = clientid
        LiveEventBus.get<Any>("EVENT_REG_ID").post("")
    }
}
