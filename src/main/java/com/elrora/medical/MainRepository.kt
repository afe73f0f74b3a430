/*
 * Collects the network calls used by the main module. The user, push registration, password reset,
 * captcha image and SMS calls go through getService() from BaseRepository. The token and user-info
 * calls go through a separate Retrofit client with a fixed external base URL. Each method is a
 * suspend function that returns the service result directly and handles no errors, so failures
 * reach the caller.
 */
package com.elrora.medical

import com.elrora.common.base.BaseRepository
import com.elrora.common.entry.User
import com.elrora.common.entry.WXUserInfo
import com.elrora.common.entry.WxAccessToken
import com.elrora.common.model.BaseRes
import com.elrora.common.net.RetrofitClient
import com.elrora.common.net.WxApiService
import okhttp3.ResponseBody

class MainRepository : BaseRepository() {

    /**
     * This client is built once for each repository instance, when the repository is constructed.
     */
    val client: WxApiService =
        RetrofitClient.create("https://api.weixin.qq.com/sns/", WxApiService::class.java)

    suspend fun getUser(): BaseRes<User> {
        return getService().getUser()
    }

    suspend fun bindRegId(cid: String): BaseRes<Any> {
        return getService().bindRegId(cid)
    }
    suspend fun resetPassword( mobile: String, password: String, repeat_password: String, sms_captcha: String): BaseRes<Any> {
        return getService().resetPassword(mobile,  password,  repeat_password,  sms_captcha)
    }

    /**
     * The arguments are passed through unchanged, and the result is the raw token object, not
     * wrapped in BaseRes.
     */
    suspend fun getAccessToken(appid: String, secret: String, code: String, grant_type: String): WxAccessToken {
        return client.getAccessToken(appid,  secret,  code,  grant_type)
    }
    suspend fun getWxUserInfo( access_token: String, openid: String): WXUserInfo {
        return client.getWxUserInfo(access_token, openid)
    }

    /**
     * Returns the raw response body, so the caller has to read it and close it.
     */
    suspend fun captchaImage( unique_id: String): ResponseBody{
        return getService().captchaImage(unique_id)
    }
    suspend fun sendMessage( mobile: String,  unique_id: String, captcha: String): BaseRes<Any>{
        return getService().sendMessage(mobile, unique_id, captcha)
    }
}
