/*
 * Wraps one text as a list item for a DifferData-based adapter.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class MineOrderCancelEntry(
    val text: String = "",
) : DifferData {
    /**
     * Duplicate texts count as the same item.
     */
    override fun areItemsTheSame(data: DifferData): Boolean {
        return data is MineOrderCancelEntry && data.text == text
    }
}
