/*
 * Text-only differ item like MineOrderWaitEmEntry; items of the two types never match each other.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class MineOrderWaitEntry(val text: String = "") : DifferData {
    override fun areItemsTheSame(data: DifferData): Boolean = (data as? MineOrderWaitEntry)?.text == text
}
