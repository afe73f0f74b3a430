/*
 * Runs a forgot-password flow in three steps: fetch and decode an image captcha, send an SMS code,
 * then reset the password. fetchData starts the captcha load, and its bitmap is published through
 * captcha. The same uniqueID goes to both captchaImage and sendMessage, so the typed captcha text
 * is checked against that image. Once the SMS is sent, an event is posted on "EVENT_SEND_MSG".
 * resetPassword checks its inputs before calling the repository, and on success sets
 * mFinishLiveData.
 */
package com.elrora.login.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.PWDUtil
import com.elrora.login.repository.LoginRepository
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class LoginForgetPasswordViewModel : BaseViewModel() {

    // Ties the image captcha to the later SMS request
    var uniqueID = UUID.randomUUID().toString()

    /**
     * Built on first use.
     */
    private val repository by lazy { LoginRepository() }

    val phone: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val captcha: MutableLiveData<Bitmap> by lazy { MutableLiveData<Bitmap>() }

    /**
     * Text the user reads from the captcha image.
     */
    val captchaString: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val verifyCode: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val password: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Confirmation entry, compared with password.
     */
    val password1: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    override fun fetchData() {
        super.fetchData()
        loadImageCaptcha()
    }

    fun loadImageCaptcha() {
        viewModelScope.launch {
            val res = async {
                request(
                    { repository.captchaImage(uniqueID) },
                    "图片验证码获取失败"
                )
            }.await()
            // On failure captcha keeps its earlier bitmap.
            if (res is ApiResult.Success) {
                val bytes = (res.data as ResponseBody).bytes()
                // decodeByteArray returns null for bytes it cannot decode, so captcha may then be
                // set to null.
                val bit = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                captcha.value = bit
            }
        }
    }


    fun sendVerifyCode() {
        // A value never set counts as empty, so it fails the check below.
        val p = phone.value ?: ""
        val c = captchaString.value ?: ""
        if (p.isEmpty()) {
            normalToast("请填写手机号")
            return
        }
        if (c.isEmpty()) {
            normalToast("请填写图形验证码")
            return
        }

        launch({ repository.sendMessage(p, uniqueID, c) },
            {
                LiveEventBus.get<Any>("EVENT_SEND_MSG").post("")
                normalToast("短信发送成功")
            }
        ).launchIn(viewModelScope)

    }

    fun resetPassword() {
        val p = phone.value ?: ""
        val v = verifyCode.value ?: ""
        val pwd = password.value ?: ""
        val pwd1 = password1.value ?: ""

        // The checks run in order, and the first one that fails shows its toast and returns, so
        // only one message appears at a time.
        if (p.isEmpty()) {
            normalToast("请填写手机号")
            return
        }
        if (v.isEmpty()) {
            normalToast("请填写验证码")
            return
        }
        if (pwd.isEmpty()) {
            normalToast("请填写密码")
            return
        }
        if (pwd1.isEmpty()) {
            normalToast("请再次填写密码")
            return
        }

        if (!PWDUtil.isLetterDigit(pwd)) {
            normalToast("密码必须由6-20位英文字母和数字组成")
            return
        }

        if (!PWDUtil.isLetterDigit(pwd1)) {
            normalToast("确认密码必须由6-20位英文字母和数字组成")
            return
        }

        // Runs only after both pass the format check; for example "abc123" and "abc124" both pass
        // it and are stopped here.
        if (pwd != pwd1) {
            normalToast("两次输入密码不一致")
            return
        }

        // pwd is sent as repeat_password, which at this point equals pwd1.
        launch({ repository.resetPassword(mobile = p, password = pwd, repeat_password = pwd, sms_captcha = v) },
            {
                mFinishLiveData.value = true
                normalToast("修改成功")
            }).launchIn(viewModelScope)
    }
}
