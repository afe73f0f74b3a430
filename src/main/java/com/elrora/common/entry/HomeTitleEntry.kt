package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

/**
 * A title row; hasMore marks the selected one.
 */
data class HomeTitleEntry(val text: String, @get:JvmName("hasMore") @set:JvmName("hasMore") var hasMore: Boolean) : DifferData {
    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }
}
