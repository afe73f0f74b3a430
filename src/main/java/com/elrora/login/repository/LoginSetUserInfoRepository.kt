/*
 * Wraps the calls used while filling in a new user's profile. Registration avatars and the city
 * list are fetched with an empty string argument. Images are uploaded as a single multipart part.
 * registerUser forwards all its fields to the service's registerUser, and each method returns the
 * service result unchanged.
 */
package com.elrora.login.repository

import com.elrora.common.base.BaseRepository
import okhttp3.MultipartBody

/**
 * registerUser passes its 17 arguments by position in declaration order. Many are Strings, so the
 * service method must keep the same order or values would land in the wrong fields. idcard,
 * idcard_face, idcard_back, age and invite_code are the only nullable ones.
 */
class LoginSetUserInfoRepository : BaseRepository() {

    /**
     * 获取注册头像
     */
    suspend fun getRegisterAvatars() = getService().registerAvatars("")

    /**
     * 获取城市列表
     */
    suspend fun getCityList() = getService().getCityList("")


    /**
     * 上传图片
     */
    suspend fun uploadImage(
        part: MultipartBody.Part
    ) = getService().uploadImage(part)

    /**
     * 注册
     */
    suspend fun registerUser(
        mobile: String,//手机号
        email: String,//邮箱
        username: String,//用户名
        password: String,//密码
        repeat_password: String,//重复密码
        avatar: String,//头像
        gender: Int,//性别
        idcard: String?,//身份证号码
        birthday: String,//生日
        name: String,//真实姓名
        idcard_face: String?,//身份证正面
        idcard_back: String?,//身份证反面
        age: String?,//年龄
        sms_captcha: String,//验证码
        invite_code: String?,//邀请码
        district_id: String,//区划ID
        unionid: String,//微信授权转换为Unionid
    ) =
        getService().registerUser(
            mobile,
            email,
            username,
            password,
            repeat_password,
            avatar,
            gender,
            idcard,
            birthday,
            name,
            idcard_face,
            idcard_back,
            age,
            sms_captcha,
            invite_code,
            district_id,
            unionid
        )
}
