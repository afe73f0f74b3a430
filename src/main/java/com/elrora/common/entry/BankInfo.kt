package com.elrora.common.entry

/**
 * 银行信息
 */
data class BankInfo(val bank_card_no:String,
                    val bank_name:String,
                    val accounts_bank:String)
