/*
 * Inflates home_item_reserve for HomeReserveEntry rows. bindItem reads nothing from the entry, so
 * the row shows the layout's own content.
 */
package com.elrora.home.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HomeReserveEntry
import com.elrora.home.R

class HomeReserveHolder : SimpleHolder<HomeReserveEntry>(R.layout.home_item_reserve) {

    override fun bindItem(item: ItemHelper, data: HomeReserveEntry, payloads: List<Any>?) {

    }
}
