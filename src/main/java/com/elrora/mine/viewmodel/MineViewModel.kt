/*
 * Backs the user's profile screen: each request method launches a repository call in
 * viewModelScope and, on success, writes the result into LiveData fields, LiveEventBus events or
 * LoginUtils and Preference state. Both login methods store the token and LOGIN_TAG, then post
 * EVENT_LOGIN_SUCCESS. loadInfo fires four profile requests at once. All coroutines are tied to
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.FamilyDoctorEntry
import com.elrora.common.entry.ServicePhoneEntry
import com.elrora.common.entry.User
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.Preference
import com.elrora.mine.repository.MineRepository
import kotlinx.coroutines.flow.launchIn

class MineViewModel : BaseViewModel() {

    /**
     * Delegated to Preference under the key "BALANCE", with "" as the default; getMineCenter
     * assigns it from platform_account_balance.
     */
    var balance by Preference("BALANCE", "")
    var isLogin = MutableLiveData<Boolean>()
    var userInfo = MutableLiveData<User>()
    var familyDoctor = MutableLiveData<FamilyDoctorEntry>()
    var servicePhoneEntry = MutableLiveData<ServicePhoneEntry>()
    val familyDoctorEntry = MutableLiveData<FamilyDoctorEntry>()

    init {
        // Read once at construction; nothing in this class updates it after a login succeeds.
        isLogin.value = LoginUtils.isLogin()
    }

    private val repository by lazy { MineRepository() }

    fun doLogin(tag: String) {
        // Credentials are taken from LoginUtils when doLogin is called, not when the request runs.
        val login_phone = LoginUtils.login_phone
        val login_password = LoginUtils.login_password
        launch({
            repository.doLogin(login_phone, login_password, tag)
        }, {
            LoginUtils.setThird(false)
            LOGIN_TAG = tag
            LoginUtils.saveToken(it.token)
            // Posted after setThird, LOGIN_TAG and the token are set, so listeners run after the
            // new login state is stored.
            LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").post("")
        }).launchIn(viewModelScope)
    }

    fun doLoginWithWeChat(tag: String) {
        launch({
            repository.doWeChatLogin(
                LoginUtils.wechat_openId,
                LoginUtils.wechat_unionId,
                LoginUtils.wechat_img,
                LoginUtils.wechat_nickname,
                tag
            )
        }, {
            LoginUtils.saveToken(it.token)
            // true marks the session as a WeChat login, where doLogin passes false.
            LoginUtils.setThird(true)
            LOGIN_TAG = tag
            LoginUtils.saveToken(it.token)
            LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").post("")
        }).launchIn(viewModelScope)
    }

    fun loadInfo() {
        // Each call starts its own coroutine, so the four requests run independently and their
        // results can arrive in any order.
        getUserInfo_2()
        getMineCenter()
        getFamilyDoctor_2()
        getLastestMessage()
    }

    //    获取最新消息
    fun getLastestMessage() {
        launch({ repository.getLastestMessage() },
            {
                LiveEventBus.get<Any>("EVENT_LAST_MESSAGE_SUCCESS").post(it)
            }, ex = {
                it.printStackTrace()
            }).launchIn(viewModelScope)
    }

    //    家庭医生
    fun getFamilyDoctor_2() {
        launch({ repository.getFamilyDoctor() },
            {
                LiveEventBus.get<Any>("EVENT_FAMILY_DOC_SUCCESS").post(it)
                // The entry is both posted on the bus and kept in familyDoctorEntry for LiveData
                // observers.
                familyDoctorEntry.value = it
            }, ex = {
                it.printStackTrace()
            }).launchIn(viewModelScope)
    }

    fun getMineCenter() {
        launch({
            repository.getMineCenter()
        }, {
            LiveEventBus.get<Any>("EVENT_FAMILY_SUCCESS").post(it)
            // The whole result goes out on the bus; only platform_account_balance is kept here.
            balance = it.platform_account_balance
        }).launchIn(viewModelScope)
    }

    private fun getUserInfo_2() {
        launch({ repository.getUserInfo() }, {
            // The user is saved through LoginUtils before userInfo observers are notified.
            LoginUtils.saveUser(it)
            userInfo.value = it
        }).launchIn(viewModelScope)
    }

    fun setServicePhone() {
        // Not called from loadInfo; servicePhoneEntry stays empty until a caller invokes this.
        launch({ repository.setServicePhone() }, {
            servicePhoneEntry.value = it
        }).launchIn(viewModelScope)
    }

}
