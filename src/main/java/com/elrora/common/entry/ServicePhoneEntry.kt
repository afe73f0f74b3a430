package com.elrora.common.entry

/**
 * 获取客服电话
 */
data class ServicePhoneEntry(
    val message: String=""
)
