/*
 * Text-only list item for the paging differ; two items match when their texts are equal.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class MineOrderWaitEmEntry(val text: String = "") : DifferData {
    /**
     * Any other DifferData type casts to null, which never equals text, so it never matches.
     */
    override fun areItemsTheSame(data: DifferData): Boolean = (data as? MineOrderWaitEmEntry)?.text == text
}
