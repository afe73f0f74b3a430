/*
 * Forwards captcha-image, SMS-sending and SMS-verification requests, with their arguments in the
 * same order, to the service from BaseRepository.getService(). Each call returns that service
 * call's result as is.
 */
package com.elrora.login.repository

import com.elrora.common.base.BaseRepository

class LoginRegisterRepository : BaseRepository() {

    /**
     * 获取图片验证码
     */
    suspend fun captchaImage(unique_id: String) = getService().captchaImage(unique_id)

    /**
     * 发送短信验证码
     */
    suspend fun sendMessage(
        mobile: String, unique_id: String, captcha: String,type:Int) =
        getService().sendMessage(mobile, unique_id, captcha,type)

    /**
     * 验证验证码
     */
    suspend fun captchaVerifySMS(mobile: String, captcha: String) =
        getService().captchaVerifySMS(mobile, captcha)
}
