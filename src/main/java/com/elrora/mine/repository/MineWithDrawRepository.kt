/*
 * Gathers the withdrawal screen's network calls. Balance, bank info, cash-out and WeChat binding
 * go through the inherited service. The WeChat user-info and access-token calls go through a
 * separate Retrofit client aimed at the WeChat SNS host. Each method is a suspend pass-through
 * that returns the response unchanged.
 */
package com.elrora.mine.repository

import com.elrora.common.base.BaseRepository
import com.elrora.common.entry.AccountBalanceEntry
import com.elrora.common.entry.BankInfo
import com.elrora.common.entry.WXUserInfo
import com.elrora.common.entry.WxAccessToken
import com.elrora.common.model.BaseRes
import com.elrora.common.net.RetrofitClient
import com.elrora.common.net.WxApiService

class MineWithDrawRepository : BaseRepository() {

    /**
     * Built once per repository instance; its calls return plain WeChat types rather than BaseRes
     * wrappers.
     */
    val client = RetrofitClient.create("https://api.weixin.qq.com/sns/", WxApiService::class.java)

    suspend fun getBankInfo(): BaseRes<BankInfo> {
        return service.getBankInfo()
    }

    suspend fun getAccountBalance(): BaseRes<AccountBalanceEntry> {
        return service.getAccountBalance()
    }

    suspend fun accountCashOutBank(
        name: String,
        amount: String,
        bankCardNo: String,
        bankName: String,
        accountsBank: String,
    ): BaseRes<Any> {
        // Fixes the third argument to "3" and sends empty strings for the last two, so callers
        // only supply the payee and bank fields.
        return service.accountCashOut(
            name,
            amount,
            "3",
            bankCardNo,
            bankName,
            accountsBank,
            "",
            ""
        )
    }

    suspend fun accountCashOutWx(
        amount: String,
    ): BaseRes<Any> {
        return service.accountCashOutWx(amount)
    }

    suspend fun weChatBind(openid: String, unionid: String, headimgurl: String = "", nickname: String = ""): BaseRes<Any> {
        // Appends a fixed "2" after the profile fields; avatar and nickname default to empty
        // strings when omitted.
        return service.weChatBind(openid, unionid,headimgurl,nickname,"2")
    }

    suspend fun getWxUserInfo(access_token: String, openid: String): WXUserInfo {
        return client.getWxUserInfo(access_token, openid)
    }

    suspend fun getAccessToken(
        appid: String,
        secret: String,
        code: String,
        grant_type: String
    ): WxAccessToken {
        return client.getAccessToken(appid, secret, code, grant_type)
    }

}
