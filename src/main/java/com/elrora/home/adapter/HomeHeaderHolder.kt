/*
 * Binds the home header row. It reads nothing from its entry and only registers its three menu
 * icons as clickable children through ItemHelper.
 */
package com.elrora.home.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HomeHeaderEntry
import com.elrora.home.R

class HomeHeaderHolder :SimpleHolder<HomeHeaderEntry>(R.layout.home_item_header) {
    override fun bindItem(item: ItemHelper, data: HomeHeaderEntry, payloads: MutableList<Any>?) {
        item.addOnClickListener(R.id.iv_header_menu_2).addOnClickListener(R.id.iv_header_menu_1)
            .addOnClickListener(R.id.iv_header_menu_3)
    }

}
