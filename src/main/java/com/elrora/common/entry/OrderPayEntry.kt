package com.elrora.common.entry

/**
 * 支付结构
 */
data class OrderPayEntry<T>(
    val message:T
)
