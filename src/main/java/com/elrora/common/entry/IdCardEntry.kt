/*
 * Plain record of five read-only string fields that implements no interface.
 */
package com.elrora.common.entry

data class IdCardEntry(
    val birthday: String,
    val fullurl: String,
    val gender: String,
    val idcard: String,
    val realname: String
)
