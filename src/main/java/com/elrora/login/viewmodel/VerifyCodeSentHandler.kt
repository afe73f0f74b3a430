/*
 * Ignores its argument, posts an empty EVENT_SEND_MSG event, then shows a toast.
 */
package com.elrora.login.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.ext.normalToast

internal val VerifyCodeSentHandler: (it: Any) -> Unit = {
    LiveEventBus.get<Any>("EVENT_SEND_MSG").post("")
    normalToast("短信发送成功")
}
