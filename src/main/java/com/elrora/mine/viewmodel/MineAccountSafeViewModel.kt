/*
 * Handles account login plus WeChat binding and unbinding. Password login reads account and
 * password from LiveData, validates them, calls the repository, then stores credentials and token
 * in LoginUtils and posts EVENT_LOGIN_SUCCESS. WeChat binding chains three steps: doWxLogin
 * exchanges an auth code for a token and openid, getWxUserInfo fetches the profile, and
 * doWeChatBind sends it to the backend. Each step starts only after the previous one succeeds.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.RegisterEntry
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.LoginUtils
import com.elrora.mine.repository.MineAccountSafeRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class MineAccountSafeViewModel: BaseViewModel() {

    private val repository by lazy { MineAccountSafeRepository() }

    /**
     * Passed to repository.doLogin and copied into the global LOGIN_TAG on success, so set it
     * before calling doLogin.
     */
    var tag = ""
    val accountLiveData by lazy { MutableLiveData<String>() }
    val passwordLiveData by lazy { MutableLiveData<String>() }
    val enter by lazy { MutableLiveData<String>() }
    var registerEntry: RegisterEntry? = null

    fun doLogin() {
        val account = accountLiveData.value ?: ""
        val password = passwordLiveData.value ?: ""

        // The account is checked first, so with both fields empty only the account toast appears.
        when {
            account.isEmpty() -> {
                normalToast("账号不能为空")
                return
            }
            password.isEmpty() -> {
                normalToast("密码不能为空")
                return
            }
            else -> {
                // The second lambda runs with the login result, whose token is saved below.
                launch({
                    repository.doLogin(account, password, tag)
                }, {
                    LoginUtils.third = false
                    // Reads the LiveData again rather than the validated locals.
                    LoginUtils.login_phone = accountLiveData.value ?: ""
                    LoginUtils.login_password = passwordLiveData.value ?: ""
                    LOGIN_TAG = tag
                    LoginUtils.saveToken(it.token)
                    LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").post("")
                    normalToast("登录成功")
                }).launchIn(viewModelScope)
            }
        }
    }

    fun doWxLogin(code: String) {
        viewModelScope.launch {
            try {
                val tokenEntry = repository.getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, "authorization_code")
                // Both the token and the openid must be non-empty; otherwise the chain stops with
                // a toast.
                if (tokenEntry.access_token.isNotEmpty() && tokenEntry.openid.isNotEmpty()) {
                    getWxUserInfo(tokenEntry.access_token, tokenEntry.openid)
                } else {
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
                doWeChatBind(wxUserInfo.headimgurl, wxUserInfo.unionid, wxUserInfo.openid, wxUserInfo.nickname)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun doWeChatBind(headImageUrl: String, unionId: String, openId: String, nickName: String) {
        launch({
            repository.weChatBind(openId, unionId, headImageUrl, nickName)
        }, {
            // With no cached user the nickname update is skipped, but the event still posts.
            LoginUtils.getUser()?.wechat_nickname = nickName
            LiveEventBus.get<Any>("EVENT_WECHAT_BIND_SUCCESS").post("")
            normalToast("微信绑定成功")
        }, { _, _ ->

        }).launchIn(viewModelScope)
    }

    fun weChatUnBind() {
        launch({
            repository.weChatUnBind()
        }, {
            LoginUtils.getUser()?.wechat_nickname = ""
            // Unbind posts the same event name as bind, so one listener handles both.
            LiveEventBus.get<Any>("EVENT_WECHAT_BIND_SUCCESS").post("")
            normalToast("微信解除绑定")
        }, { _, _ ->

        }).launchIn(viewModelScope)
    }
}
