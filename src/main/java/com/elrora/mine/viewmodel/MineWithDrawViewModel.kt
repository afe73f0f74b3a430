/*
 * Backs a withdrawal screen: it loads the account balance into accountBalanceEntry, submits
 * cash-out requests to WeChat or to a bank card, and binds a WeChat account through an OAuth
 * chain. Most requests go through the base class's launch helper, which returns a flow that is
 * started in viewModelScope and so stops when the view model is cleared. Successful cash-outs and
 * binds post LiveEventBus events so other screens can react. Binding runs in the order doWxLogin,
 * getWxUserInfo, doWeChatBind, and each step starts only after the previous one succeeds.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.AccountBalanceEntry
import com.elrora.common.entry.BankInfo
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.LoginUtils
import com.elrora.mine.repository.MineWithDrawRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

// 提现
class MineWithDrawViewModel : BaseViewModel() {

    /**
     * The one-argument accountCashOutBank reads this, so set it first; any missing field is sent
     * as an empty string.
     */
    var bankInfo = MutableLiveData<BankInfo>()

    private val repository by lazy { MineWithDrawRepository() }

    /**
     * A failure is only printed, and observers of accountBalanceEntry see no new value.
     */
    fun getMoney() {
        launch({
            repository.getAccountBalance()
        }, {
            accountBalanceEntry.value = it
        }, onError = {
            it.printStackTrace()
        }).launchIn(viewModelScope)
    }

    // 提现到微信
    fun accountCashOutWx(amount: String) {
        launch({
            repository.accountCashOutWx(amount)
        }, {
            normalToast("提现申请已经提交")
            // The payload is an empty string, so listeners react to the event key alone.
            LiveEventBus.get<Any>("EVENT_BALANCE_CASH_OUT").post("")
        }, { _, _ -> }).launchIn(viewModelScope)
    }

    // 提现到银行卡
    fun accountCashOutBank(amount: String) {
        launch({
            // A missing user or bank card does not stop the request; empty strings are sent
            // instead.
            val accountId = LoginUtils.getUser()?.username ?: ""
            val bankCardNumber = bankInfo.value?.bank_card_no ?: ""
            val bankAccountName = bankInfo.value?.bank_name ?: ""
            val bankName = bankInfo.value?.accounts_bank ?: ""

            repository.accountCashOutBank(accountId, amount,bankCardNumber, bankAccountName, bankName)
        }, {
            normalToast("提现申请已经提交")
            LiveEventBus.get<Any>("EVENT_BALANCE_CASH_OUT").post("")
        }).launchIn(viewModelScope)
    }

    /**
     * This overload takes the card details from its arguments instead of bankInfo, but the account
     * id still comes from the logged-in user.
     */
    fun accountCashOutBank(amount: String, cardNo: String, backName: String, bankAddress: String) {
        launch({
            val accountId = LoginUtils.getUser()?.username ?: ""
            repository.accountCashOutBank(accountId, amount, cardNo, backName, bankAddress)
        }, {
            normalToast("提现申请已经提交")
            LiveEventBus.get<Any>("EVENT_BALANCE_CASH_OUT").post("")
        }).launchIn(viewModelScope)
    }

    fun doWxLogin(code: String) {
        viewModelScope.launch {
            try {
                val appId = "YOUR_WECHAT_APP_ID"
                val appSecret = "YOUR_WECHAT_APP_SECRET"
                val grantType = "authorization_code"
                val oauthInfo = repository.getAccessToken(appId, appSecret, code, grantType)
                // The flow continues only if both the token and the openid are non-empty; an
                // exception is printed without a toast.
                if (oauthInfo.access_token.isNotEmpty() && oauthInfo.openid.isNotEmpty()) {
                    getWxUserInfo(oauthInfo.access_token, oauthInfo.openid)
                }else{
                    normalToast("微信授权失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getWxUserInfo(accessToken: String, openId: String) {
        viewModelScope.launch {
            try {
                val wxUserInfo = repository.getWxUserInfo(accessToken, openId)
                // The order of the arguments differs from weChatBind, which takes openId first.
                doWeChatBind(wxUserInfo.headimgurl, wxUserInfo.unionid, wxUserInfo.openid, wxUserInfo.nickname)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 微信绑定
    private fun doWeChatBind(headImageUrl: String, unionId: String, openId: String, nickName: String) {
        launch({
            repository.weChatBind(openId, unionId, headImageUrl, nickName)
        }, {
            // This sets the nickname on the object that LoginUtils.getUser() returns, and it is
            // skipped when no user is logged in.
            LoginUtils.getUser()?.wechat_nickname = nickName
            LiveEventBus.get<Any>("EVENT_WECHAT_BIND_SUCCESS").post("")
            normalToast("微信绑定成功")
        }, { _, _ -> }).launchIn(viewModelScope)
    }

    /**
     * getMoney is the only method that writes this value.
     */
    val accountBalanceEntry = MutableLiveData<AccountBalanceEntry>()

}
