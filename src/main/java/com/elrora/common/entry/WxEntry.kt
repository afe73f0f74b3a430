package com.elrora.common.entry

/**
 * WeChat pay parameters for PayReq.
 */
data class WxEntry(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
