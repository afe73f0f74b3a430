/*
 * Two balances, total and cash-out, both kept as strings.
 */
package com.elrora.common.entry

data class AccountBalanceEntry(val balance: String, val cash_out_balance: String)
