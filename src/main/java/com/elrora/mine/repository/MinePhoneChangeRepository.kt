/*
 * Wraps three suspend calls for a phone change: a captcha image keyed by unique_id, an SMS request
 * carrying that id and a captcha, and the change itself.
 */
package com.elrora.mine.repository

import com.elrora.common.base.BaseRepository

class MinePhoneChangeRepository : BaseRepository() {

    suspend fun captchaImage(unique_id: String) =
        getService().captchaImage(unique_id)

    suspend fun sendMessage(mobile: String, unique_id: String, captcha: String) =
        getService().sendMessage(mobile, unique_id, captcha)

    suspend fun changePhone(sms_captcha: String, mobile: String) =
        getService().changePhone(sms_captcha, mobile)
}
