/*
 * Binds a cancel-order row; no entry fields are shown, and only the order container is registered
 * for clicks.
 */
package com.elrora.mine.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.MineOrderCancelEntry
import com.elrora.mine.R

class MineOrderCancelHolder : SimpleHolder<MineOrderCancelEntry>(R.layout.mine_item_order_cancel) {

    override fun bindItem(item: ItemHelper, data: MineOrderCancelEntry, payloads: List<Any>?) {
        item.addOnClickListener(R.id.cl_order)
    }
}
