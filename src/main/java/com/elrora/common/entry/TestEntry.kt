/*
 * Differ item: entries with equal text count as the same item; any other DifferData type never
 * matches.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class TestEntry(
        val text: String = ""
) : DifferData {
    override fun areItemsTheSame(data: DifferData) = (data as? TestEntry)?.text == text
}
