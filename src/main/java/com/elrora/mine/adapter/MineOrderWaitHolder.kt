/*
 * Binds waiting-order rows without reading the entry; each bind registers two views for clicks
 * through ItemHelper, the cl_order card and tv_pay.
 */
package com.elrora.mine.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.MineOrderWaitEntry
import com.elrora.mine.R

class MineOrderWaitHolder : SimpleHolder<MineOrderWaitEntry>(R.layout.mine_item_order_wait) {
    override fun bindItem(
        item: ItemHelper,
        data: MineOrderWaitEntry,
        payloads: MutableList<Any>
    ) {
        item.addOnClickListener(R.id.cl_order)
            .addOnClickListener(R.id.tv_pay)
    }

}
