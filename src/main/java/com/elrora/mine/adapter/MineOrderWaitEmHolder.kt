/*
 * Binds rows of the mine_item_order_wait_em layout without reading the entry; each bind only
 * registers cl_order for clicks through ItemHelper.
 */
package com.elrora.mine.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.MineOrderWaitEmEntry
import com.elrora.mine.R

class MineOrderWaitEmHolder : SimpleHolder<MineOrderWaitEmEntry>(R.layout.mine_item_order_wait_em) {
    override fun bindItem(
        item: ItemHelper,
        data: MineOrderWaitEmEntry,
        payloads: MutableList<Any>
    ) {
        item.addOnClickListener(R.id.cl_order)
    }
}
