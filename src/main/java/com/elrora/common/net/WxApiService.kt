package com.elrora.common.net

import com.elrora.common.entry.WXUserInfo
import com.elrora.common.entry.WxAccessToken
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * WeChat's sns sign-in (base ".../sns/"); the replies are WeChat's own JSON, not BaseRes.
 */
interface WxApiService {

    @GET("oauth2/access_token")
    suspend fun getAccessToken(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grant_type: String
    ): WxAccessToken

    @GET("userinfo")
    suspend fun getWxUserInfo(
        @Query("access_token") access_token: String,
        @Query("openid") openid: String
    ): WXUserInfo
}
