package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

/**
 * A page of account statement rows.
 */
data class AccountEntry(val current_page: Int, val last_page: Int, val data: List<AccountEntryData>)

/**
 * One statement row; flow_direction "IN" is income. isCheck (local) expands the row.
 */
data class AccountEntryData(
    val amount: String,
    val create_date: String,
    val flow_direction: String?,
    val order_no: String?,
    val remark: String?,
    var isCheck: Boolean = false
) : DifferData
