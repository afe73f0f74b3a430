/*
 * Collects registration form values in one mutable object that can be passed between Android
 * components as a Parcelable.
 */
package com.elrora.common.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class RegisterEntry(
    var phone: String = "",
    var verifyCode: String,
    var email: String,
    var password:String,
    var inviteCode:String?="",
        var sex:Int=0,
    var nickName:String="",
    var name:String="",
    var idNumber:String="",
    var date:String="",
    var districtId:String="",
    var unionid:String="",
    var avatar:String=""
): Parcelable
