/*
 * Wraps one text line as a DifferData item whose identity matches on type and text.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class MineOrderFinishEntry(
    val text: String = ""
) : DifferData {
    override fun areItemsTheSame(data: DifferData): Boolean {
        return data is MineOrderFinishEntry && data.text == text
    }
}
