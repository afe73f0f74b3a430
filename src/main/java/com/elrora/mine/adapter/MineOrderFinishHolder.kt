/*
 * Binds rows of the finished-order layout without reading the entry; each bind only registers the
 * cl_order view for clicks through ItemHelper.
 */
package com.elrora.mine.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.MineOrderFinishEntry
import com.elrora.mine.R

class MineOrderFinishHolder : SimpleHolder<MineOrderFinishEntry>(R.layout.mine_item_order_finish) {
    override fun bindItem(
        item: ItemHelper,
        data: MineOrderFinishEntry,
        payloads: MutableList<Any>
    ) {
        item.addOnClickListener(R.id.cl_order)
    }

}
