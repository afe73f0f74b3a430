/*
 * Loads the signed-in user's profile and account data, and performs password or WeChat login,
 * through MineRepository calls wrapped by BaseViewModel's launch, whose second lambda receives the
 * result. Results reach the UI through the LiveData fields, are persisted through LoginUtils or
 * the Preference-backed balance, or are broadcast on LiveEventBus. The login methods read their
 * inputs from LoginUtils, so those values must be set before they are called.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.ServicePhoneEntry
import com.elrora.common.entry.User
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.Preference
import com.elrora.mine.repository.MineRepository

import kotlinx.coroutines.flow.launchIn

class MineClinicViewModel : BaseViewModel() {

    /**
     * Persisted under the key BALANCE with an empty default, and overwritten by each getMineCenter
     * result.
     */
    var balance by Preference("BALANCE", "")
    var isLogin = MutableLiveData<Boolean>()
    var userInfo = MutableLiveData<User>()
    var servicePhoneEntry = MutableLiveData<ServicePhoneEntry>()
    private val repository: MineRepository by lazy {
        MineRepository()
    }

    init {
        // Set only here, so it holds the login state at construction and the login methods below
        // do not change it.
        isLogin.value = LoginUtils.isLogin()
    }

    fun loadInfo(){
        // Without a session, neither request is made and the LiveData keep their previous values.
        if (LoginUtils.isLogin()) {
            loadUserInfo()
            getMineCenter()
        }
    }

    fun getMineCenter(){
        launch({
            repository.getMineCenter()
        },{
            LiveEventBus.get<Any>("EVENT_FAMILY_SUCCESS").post(it)
            balance = it.platform_account_balance
        }).launchIn(viewModelScope)
    }

    private fun loadUserInfo(){
        launch({
            repository.getUserInfo()
        }, {
            LoginUtils.saveUser(it)
            userInfo.value = it
        }).launchIn(viewModelScope)
    }
    fun setServicePhone() {
        launch({
            repository.setServicePhone()
        }, {
            servicePhoneEntry.value = it
        }).launchIn(viewModelScope)
    }

    fun doLogin(tag: String) {
        val loginPhone = LoginUtils.login_phone
        val loginPassword = LoginUtils.login_password
        // The token and tag are stored before EVENT_LOGIN_SUCCESS is posted, so listeners already
        // see the new session.
        launch({ repository.doLogin(loginPhone, loginPassword, tag) }, {
            LoginUtils.third = false
            LOGIN_TAG = tag
            LoginUtils.saveToken(it.token)
            LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").post("")
        }).launchIn(viewModelScope)
    }
    fun doLoginWithWeChat(tag: String){
        launch({
            repository.doWeChatLogin(LoginUtils.wechat_openId,LoginUtils.wechat_unionId, LoginUtils.wechat_img, LoginUtils.wechat_nickname,tag)
        },{
            LoginUtils.saveToken(it.token)
            LoginUtils.third = true
            LOGIN_TAG = tag
            LoginUtils.saveToken(it.token)
            LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").post("")
        }).launchIn(viewModelScope)
    }
}
