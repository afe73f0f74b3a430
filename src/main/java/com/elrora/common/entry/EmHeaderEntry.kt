/*
 * Title row in a DifferData list; two headers count as the same item only when their text is
 * equal.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

/**
 * 标题布局
 */
data class EmHeaderEntry(val text: String = "") : DifferData {
    override fun areItemsTheSame(data: DifferData) = data is EmHeaderEntry && data.text == text
}
