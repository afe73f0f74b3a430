package com.elrora.login.repository

import com.elrora.common.base.BaseRepository
import com.elrora.common.net.RetrofitClient
import com.elrora.common.net.WxApiService

/**
 * doLogin passes expire to the service before from, unlike its own parameter order, and expire
 * defaults to null. doWeChatLogin sends empty strings for headimgurl and nickname when they are
 * not given.
 */
class LoginRepository : BaseRepository() {
    /**
     * 登录
     */
    suspend fun doLogin(
        account_id: String, password: String, from: String,
        expire: String? = null
    ) = getService().doLogin(account_id, password, expire, from)

    /**
     * 重置密码
     */
    suspend fun resetPassword(
        mobile: String,
        password: String,
        repeat_password: String,
        sms_captcha: String
    ) =
        getService()
            .resetPassword(mobile, password, repeat_password, sms_captcha)

    /**
     * Built once for each repository instance and public. The two WeChat calls below use it
     * instead of getService().
     */
    val client =
        RetrofitClient.create("https://api.weixin.qq.com/sns/", WxApiService::class.java)

    /**
     * 获取accessToken
     */
    suspend fun getAccessToken(appid: String, secret: String, code: String, grant_type: String) =
        client.getAccessToken(appid, secret, code, grant_type)

    /**
     * 获取用户信信息
     */
    suspend fun getWxUserInfo(access_token: String, openid: String) =
        client.getWxUserInfo(access_token, openid)

    /**
     * 获取图片验证码
     */
    suspend fun captchaImage(unique_id: String) = getService().captchaImage(unique_id)

    /**
     * 发送短信验证码
     */
    suspend fun sendMessage(mobile: String, unique_id: String, captcha: String) =
        getService().sendMessage(mobile, unique_id, captcha)

    /**
     * 微信授权登录
     */
    suspend fun doWeChatLogin(
        openid: String, unionid: String,
        headimgurl: String = "",
        nickname: String = "",
        from: String,
    ) =
        getService().weChatLogin(openid, unionid, headimgurl, nickname, from)

}
