/*
 * Wraps one text string, empty by default, as a DifferData item.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class EmComposeEntry(val text: String = "") : DifferData {
    /**
     * Identity is the text itself, so entries with equal text match.
     */
    override fun areItemsTheSame(data: DifferData) = data is EmComposeEntry && data.text == text
}
