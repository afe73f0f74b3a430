/*
 * Holds the user account model and maps a verification status code to its display text. Only the
 * three listed codes get their own text, and every other value falls back to the not-submitted
 * text.
 */
package com.elrora.common.entry

/**
 * 认证状态对应的显示文本
 */
fun String.getStatusText(): String = when(this){
    "SUBMITTED" -> "已提交待审核"
    "IDENTIFIED" -> "已认证"
    "DENY" -> "认证拒绝"
    else -> "未提交认证信息"
}

/**
 * Every field except hospital and district has a default, so those two must be passed on
 * construction. Hospital may be null, but district may not. id, patient_id and role default to -1,
 * while gender defaults to 1.
 */
data class User(
    var avatar: String = "",
    var birthday: String = "",
    var current_role: Int = 0,
    var email: String = "",
    var gender: Int = 1,
    var id: Int = -1,
    var mobile: String = "",
    var username: String = "",
    var nickname: String = "",
    var patient: Patient? = null,
    var patient_id: Int = -1,
    var role: Int = -1,
    var identity_auth_status: String = "",
    var audit_remark: String = "",
    var platformAccountId: String = "",
    var status: String = "",
    var idcard_face: String = "",
    var idcard_back: String = "",
    var idcard: String = "",
    var bypass_type: String = "",
    var age: Int = 0,
    var identify: String = "",
    var name: String = "",
    var audit_post_time: String = "",
    var audit_time: String = "",
    var invite_code: String = "",
    var invite_user_id: String = "",
    var platform_account_id: String = "",
    var points_account_id: String = "",
    var request_id: String = "",
    var cid: String = "",
    var bandnum: String = "",
    var bandcard: String = "",
    var area_name: String = "",
    var ios_account_name: String = "",
    var wechat_nickname: String = "",
    var hospital: UserHospital?,
    var district: UserDist
)
