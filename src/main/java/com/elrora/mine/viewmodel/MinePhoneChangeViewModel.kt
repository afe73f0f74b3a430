/*
 * Drives a phone-number change: fetchData loads a captcha image keyed by uniqueID, sendVerifyCode
 * requests an SMS using the entered phone and captcha text under that same ID, and changePhone
 * submits the SMS code with the phone. Both actions stop with a toast unless isSure is true and
 * the required LiveData inputs are non-empty; on success they post bus events, and a completed
 * change also sets mFinishLiveData.
 */
package com.elrora.mine.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.normalToast
import com.elrora.mine.repository.MinePhoneChangeRepository
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class MinePhoneChangeViewModel : BaseViewModel() {
    val captcha by lazy { MutableLiveData<Bitmap>() }
    val phone by lazy { MutableLiveData<String>() }
    val captchaString by lazy { MutableLiveData<String>() }
    val verifiedCode by lazy { MutableLiveData<String>() }
    private val repository by lazy { MinePhoneChangeRepository() }

    //唯一标识
    var uniqueID: String = UUID.randomUUID().toString()

    override fun fetchData() {
        super.fetchData()
        loadImageCaptcha()
    }

    fun loadImageCaptcha() {
        viewModelScope.launch {
            val apiResult: ApiResult<ResponseBody> = async {
                request({ repository.captchaImage(uniqueID) }, "图片验证码获取失败")
            }.await()
            // Only a successful result is decoded; the failure message is handed to request.
            if (apiResult is ApiResult.Success) {
                val bytes = apiResult.data.bytes()
                // BitmapFactory returns null when the bytes are not a decodable image, so captcha
                // may be set to null.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                captcha.value = bitmap
            }
        }
    }

    /**
     * Gates both sendVerifyCode and changePhone; nothing in this class sets it to true.
     */
    var isSure = false

    fun sendVerifyCode() {
        if(!isSure){
            normalToast("请先输入原来的手机号")
            return
        }

        // A null input becomes an empty string, so one isEmpty check covers both unset and blank.
        val _phone = phone.value ?: ""
        val _captchaString = captchaString.value ?: ""
        if (_phone.isEmpty()) {
            normalToast("请填写手机号")
            return
        }
        if (_captchaString.isEmpty()) {
            normalToast("请填写图形验证码")
            return
        }
        launch({
            // Uses the same uniqueID that fetched the captcha image.
            repository.sendMessage(_phone, uniqueID, _captchaString)
        }, {
            // Posts an empty payload; listeners react only to the event itself.
            LiveEventBus.get<Any>("EVENT_SEND_MSG").post("")
            normalToast("短信发送成功")
        }).launchIn(viewModelScope)
    }

    fun changePhone() {
        if(!isSure){
            normalToast("请先输入原来的手机号")
            return
        }

        val _phone = phone.value ?: ""
        val _verifiedCode = verifiedCode.value ?: ""

        if (_phone.isEmpty()) {
            normalToast("请填写手机号")
            return
        }
        if (_verifiedCode.isEmpty()) {
            normalToast("请填写验证码")
            return
        }
        launch({
            repository.changePhone(_verifiedCode, _phone)
        }, {
            normalToast("修改成功")
            mFinishLiveData.value = true
            LiveEventBus.get<Any>("EVENT_USER_PHONE_CHANGE").post("")
        }).launchIn(viewModelScope)
    }
}
