package com.elrora.common.entry

/**
 * 认证状态对应的显示文本
 */
fun getStatusText(status: String): String = when(status){
    "SUBMITTED" -> "已提交待审核"
    "IDENTIFIED" -> "已认证"
    "DENY" -> "认证拒绝"
    else -> "未提交认证信息"
}
