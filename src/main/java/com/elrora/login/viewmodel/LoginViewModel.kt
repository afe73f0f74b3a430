/*
 * Handles login for a screen in two ways. Account/password login reads the two input LiveData
 * fields, checks them and calls the repository through the base class's launch helper. On success
 * it stores the credentials in LoginUtils, saves the token and posts a login-success event. WeChat
 * login is a chain: an authorization code is exchanged for an access token and openid, those fetch
 * the user profile, and the profile goes to the backend login. Both backend logins send tag, so it
 * should be set before either is started.
 */
package com.elrora.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.LoginUtils
import com.elrora.login.repository.LoginRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * 登录ViewModel
 */
class LoginViewModel : BaseViewModel() {

    /**
     * Sent with every backend login and copied into LOGIN_TAG after a successful password login.
     */
    var tag = ""
    /**
     * Assigned only in the WeChat login's onError branch, so it stays null until a WeChat backend
     * login fails.
     */
    var unionid: String? = null //微信登录失败时，记录微信的unionId
    private val repository by lazy { LoginRepository() }//资源库实例

    val accountLiveData by lazy { MutableLiveData<String>() }//监控用户输入的账号
    val passwordLiveData by lazy { MutableLiveData<String>() }//监控用户输入的密码
    /**
     * The code and message are joined with no separator, e.g. code 1001 with "unbound" gives
     * "1001unbound".
     */
    val enter by lazy { MutableLiveData<String>() }//微信登录失败时的错误码和信息

    /**
     * 账号密码登陆
     */
    fun doLogin() {
        // A null value counts as empty, so a field the user never touched fails the checks below.
        val account = accountLiveData.value ?: ""
        val password = passwordLiveData.value ?: ""

        // The account is checked first, so only one message shows and no request is sent.
        if (account.isEmpty()) {
            normalToast("账号不能为空")
            return
        }
        if (password.isEmpty()) {
            normalToast("密码不能为空")
            return
        }

        // onSuccess rereads the LiveData instead of the local copies, so the stored phone and
        // password are the values current when the response arrives.
        launch(
            block = { repository.doLogin(account, password,tag) },
            onSuccess = {
                LoginUtils.third=false
                LoginUtils.login_phone= accountLiveData.value ?: ""
                LoginUtils.login_password=passwordLiveData.value ?: ""
                LOGIN_TAG = tag
                LoginUtils.saveToken(it.token)
                LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").post("")
                normalToast("登录成功")
            }).launchIn(viewModelScope)
    }


    fun doWxLogin(code:String){
        viewModelScope.launch {
            try {
                val token=
                    repository.getAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET",code , "authorization_code")
                // If either field is empty the chain stops here with a toast and the profile is
                // never requested.
                if(token.access_token.isEmpty()||token.openid.isEmpty()){
                    normalToast("微信授权失败")
                }else{
                    getWxUserInfo(token.access_token,token.openid)
                }
            }catch (e:Exception){
                // Network or parsing errors are only printed, and the user sees no message.
                e.printStackTrace()
            }
        }
    }

    //使用上面的token请求微信，获取用户信息
    private fun getWxUserInfo(accessToken: String,openId: String){
        viewModelScope.launch {
            try {
                val userinfo=
                    repository.getWxUserInfo(accessToken, openId)
                // Profile fields are passed in the order image, unionId, openId, nickname, which
                // matches this method's parameters.
                doLoginWithWeChat(userinfo.headimgurl,userinfo.unionid,userinfo.openid,userinfo.nickname)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * 微信登陆，
     */
    fun doLoginWithWeChat(headImageUrl:String, unionId:String,openId:String,nickName:String) {
        // Unlike password login, success here sets third to true and stores the WeChat profile
        // fields instead of a phone and password.
        launch(
            block = { repository.doWeChatLogin(openId,unionId,headImageUrl,nickName,tag) },
            onSuccess = {
                LoginUtils.saveToken(it.token)
                LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").post("")
                normalToast("登录成功")
                LoginUtils.third=true
                LoginUtils.wechat_img=headImageUrl
                LoginUtils.wechat_unionId=unionId
                LoginUtils.wechat_openId=openId
                LoginUtils.wechat_nickname=nickName
                LoginUtils.saveToken(it.token)
                LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").post("")
            },
                onError = { code, msg ->
                    unionid = unionId
                    enter.value = code.toString() + msg
                }
            ).launchIn(viewModelScope)

    }

    fun enterSet(){
    }
}
