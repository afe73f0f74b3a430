/*
 * Holds the login and register form as LiveData fields, checks the input, and sends requests
 * through the repository. The captcha image is fetched with uniqueID, and the same id goes with
 * the SMS request, so the typed captcha text is matched to the image loaded under that id. For
 * that reason uniqueID must not change between loading the image and sending the code. fetchData
 * starts by loading the captcha. checkData sets registerEntry only when it returns true.
 */
package com.elrora.login.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.RegisterEntry
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.PWDUtil
import com.elrora.login.repository.LoginRegisterRepository
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class LoginRegisterViewModel : BaseViewModel() {
    private val repository by lazy { LoginRegisterRepository() }

    /**
     * 手机号码
     */
    val phone by lazy { MutableLiveData<String>() }

    /**
     * 验证码
     */
    val captchaString: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val verifyCode: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val email: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val password: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val confirmPassword: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val inviteCode: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val captcha: MutableLiveData<Bitmap> by lazy { MutableLiveData<Bitmap>() }
    /**
     * The random id is created once per ViewModel and links the captcha image to the later
     * sendMessage call.
     */
    var uniqueID: String = UUID.randomUUID().toString() // 唯一id

    /**
     * This is set only in the success branch of checkData, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var registerEntry: RegisterEntry

    public override fun fetchData() {
        loadImageCaptcha()
    }

    //加载验证码
    public fun loadImageCaptcha() {
        viewModelScope.launch {
            val result = async {
                request({ captchaImageRequest() }, "图片验证码获取失败")
            }.await()

            // On any result that is not Success, captcha keeps its previous value.
            if (result is ApiResult.Success) {
                val body = result.data.bytes()
                // decodeByteArray returns null if the bytes are not a decodable image, so captcha
                // can be set to null.
                val bitmap = BitmapFactory.decodeByteArray(body, 0, body.size)
                captcha.value = bitmap
            }
        }
    }

    private fun isMobileNO(mobiles: String): Boolean {
        // matches needs the whole string to fit: 11 digits, a 1 and then a digit from 3 to 9. For
        // example, 13800000000 passes and 12800000000 fails.
        return if (TextUtils.isEmpty(mobiles)) false else Regex("[1][3456789]\\d{9}").matches(mobiles)
    }

    suspend fun captchaImageRequest() = repository.captchaImage(uniqueID)

    //发送验证码
    fun sendVerifyCode() {
        // Null LiveData values become empty strings, so the checks below show a toast instead of
        // throwing.
        val _phone = phone.value ?: ""
        val _captchaString = captchaString.value ?: ""

        if (_phone.isEmpty()) {
            normalToast("请填写手机号")
            return
        }

        if (!isMobileNO(_phone)) {
            normalToast("请填写正确手机号")
            return
        }

        if (_captchaString.isEmpty()) {
            normalToast("请填写图形验证码")
            return
        }

        // This runs only after the phone and captcha text pass the checks. The captcha text is
        // sent with the same uniqueID that fetched the image.
        launch({
            repository.sendMessage(_phone, uniqueID, _captchaString, 1)
        }, VerifyCodeSentHandler)
                .launchIn(viewModelScope)
    }

    //校验短信验证码
    fun checkVerifyCode() {
        val _phone = phone.value ?: ""
        val _verifyCode = verifyCode.value ?: ""

        if (_phone.isEmpty()) {
            normalToast("请填写手机号")
            return
        }

        if (_verifyCode.isEmpty()) {
            normalToast("请填写验证码")
            return
        }

        launch({
            repository.captchaVerifySMS(_phone, _verifyCode)
        }, onSuccess = {
            LiveEventBus.get<Any>("EVENT_CHECK_VERSIFY_SMS").post("")
        }).launchIn(viewModelScope)
    }

    fun checkData(): Boolean {
        val _phone = phone.value ?: ""
        val _verifyCode = verifyCode.value ?: ""
        val _email = email.value ?: ""
        val _password = password.value ?: ""
        val _confirmPassword = confirmPassword.value ?: ""
        val _inviteCode = inviteCode.value ?: ""

        // Branches are checked in order, and the first failing one shows its toast and returns
        // false, so only one message appears. Email and invite code are never checked and may be
        // empty.
        when {
            _phone.isEmpty() -> {
                normalToast("请填写手机号")
                return false
            }
            _verifyCode.isEmpty() -> {
                normalToast("请填写验证码")
                return false
            }
            _password.isEmpty() -> {
                normalToast("请填写密码")
                return false
            }
            _confirmPassword.isEmpty() -> {
                normalToast("请填写确认密码")
                return false
            }
            !PWDUtil.isLetterDigit(_password) -> {
                normalToast("密码必须由6-20位英文字母和数字组成")
                return false
            }
            !PWDUtil.isLetterDigit(_confirmPassword) -> {
                normalToast("确认密码必须由6-20位英文字母和数字组成")
                return false
            }
            // Both format checks come first, so a mismatched pair of badly formed passwords
            // reports the format error.
            _password != _confirmPassword -> {
                normalToast("两次密码填写不一致")
                return false
            }
            else -> {//表单验证完成
                // The entry holds the same strings that were checked above, with null fields
                // already turned into empty strings.
                registerEntry = RegisterEntry(
                        phone = _phone,
                        verifyCode = _verifyCode,
                        email = _email,
                        password = _password,
                        inviteCode = _inviteCode

                )
                return true
            }
        }
    }
}
