/*
 * Row holder for the return-list layout; its bind step reads nothing from HomeTitleEntry and
 * changes no view.
 */
package com.elrora.mine.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HomeTitleEntry
import com.elrora.mine.R

class MineReturnHolder : SimpleHolder<HomeTitleEntry>(R.layout.mine_item_return_list) {
    override fun bindItem(item: ItemHelper, data: HomeTitleEntry, payloads: List<Any>) {

    }
}
