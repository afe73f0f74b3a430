package com.elrora.common.entry

/**
 * 我的用户信息 User information
 */
data class MineUserInfoEntry(
    // 审核提交时间
    val audit_post_time: String,
    // 审核备注
    val audit_remark: String,
    // 审核时间
    val audit_time: Int,
    // 头像 avatar
    val avatar: String,
    // 生日date
    val birthday: String,
    // 创建时间 Generation time
    val createtime: String,
    // 行政区域信息
    val district: District,
    // 省市区id
    val district_id: String,
    //邮箱
    val email: String,
    //性别
    val gender: String,
    //用户id
    val id: Int,
    // 身份证号
    val idcard: String,
    // 身份证反面(后)
    val idcard_back: String,
    //  身份证正面(前)
    val idcard_face: String,
    // 实名认证状态
    // identity auth status
    val identity_auth_status: String,
    // 邀请码
    // invite code
    val invite_code: String,
    // 上级id
    val invite_user_id: Int,
    // 手机号
    val mobile: String,
    // 昵称
    val nickname: String,
    // 患者id
    val patient_id: Int,
    // 用户账户号
    val platform_account_id: Int,
    // 积分账户号
    val points_account_id: Int,
    // 用户角色
    val role: Int,
    // 状态
    val status: String,
    //用户名
    val username: String
)
