/*
 * Wraps account-security requests as suspend functions. Login, password reset, captcha image, SMS
 * sending and WeChat bind and unbind go through the shared service from getService(). WeChat
 * access-token and user-info lookups go through a separate client rooted at the WeChat sns base
 * URL. That client is the only state kept.
 */
package com.elrora.mine.repository

import com.elrora.common.base.BaseRepository
import com.elrora.common.net.RetrofitClient
import com.elrora.common.net.WxApiService

class MineAccountSafeRepository : BaseRepository() {
    /**
     * Built once when the repository is constructed; the trailing slash on the base URL lets
     * relative WxApiService paths resolve under sns/.
     */
    val client = RetrofitClient.create(
        "https://api.weixin.qq.com/sns/",
        WxApiService::class.java
    )

    /**
     * Callers pass from before expire, but the service receives expire third and from last; expire
     * defaults to null.
     */
    suspend fun doLogin(
        account_id: String,
        password: String,
        from: String,
        expire: String? = null
    ) =
        getService().doLogin(account_id, password, expire, from)

    suspend fun resetPassword(
        mobile: String,
        password: String,
        repeat_password: String,
        sms_captcha: String
    ) = getService().resetPassword(mobile, password, repeat_password, sms_captcha)

    suspend fun getAccessToken(
        appid: String,
        secret: String,
        code: String,
        grant_type: String
    ) = client.getAccessToken(appid, secret, code, grant_type)

    suspend fun getWxUserInfo(access_token: String, openid: String) =
        client.getWxUserInfo(access_token, openid)

    suspend fun captchaImage(unique_id: String) =
        getService().captchaImage(unique_id)

    suspend fun sendMessage(mobile: String, unique_id: String, captcha: String) =
        getService().sendMessage(mobile, unique_id, captcha)

    /**
     * headimgurl and nickname default to empty strings, and the service always receives the fixed
     * value "2" as its fifth argument.
     */
    suspend fun weChatBind(
        openid: String,
        unionid: String,
        headimgurl: String = "",
        nickname: String = ""
    ) = getService().weChatBind(openid, unionid, headimgurl, nickname, "2")

    suspend fun weChatUnBind() =
        getService().weChatUnBind("")
}
