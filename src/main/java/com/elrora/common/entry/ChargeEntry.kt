package com.elrora.common.entry

/**
 * 充值信息
 */
data class ChargeEntry(val charge:String,val pay_url:String)
