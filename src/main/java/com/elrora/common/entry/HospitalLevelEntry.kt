/*
 * List item with an id and a name, plus a mutable hasMore flag that is false by default.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class HospitalLevelEntry(
    val id: String,
    val name: String,
    var hasMore: Boolean = false
) : DifferData
