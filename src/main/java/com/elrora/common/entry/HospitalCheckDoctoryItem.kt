package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

/**
 * A doctor offered for a hospital check; hasMore and check are local selection state.
 */
data class HospitalCheckDoctoryItem(
    val id: String = "",
    val name: String = "",
    val face: String = "",
    var hasMore: Boolean = false,
    var check: Boolean = false
) : DifferData
