/*
 * Fetches the captcha image body via request, wrapping captchaImageRequest with a fixed failure
 * message.
 */
package com.elrora.login.viewmodel

import com.elrora.common.base.BaseViewModel

import okhttp3.ResponseBody

private suspend fun LoginRegisterViewModel.loadImageCaptchaDeferred(): BaseViewModel.ApiResult<ResponseBody> {
    return request(
        {
            captchaImageRequest()
        }, "图片验证码获取失败"
    )
}
