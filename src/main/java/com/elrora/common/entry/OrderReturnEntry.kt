package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

/**
 * A return visit; status "0" is still to visit.
 */
data class OrderReturnEntry(
    val id: String,
    val end_time: String,
    val subject: String?,
    val hospital_name: String?,
    val status: String?
) : DifferData
