/*
 * Binds a check item row with its name and price, and hides the price for combo items.
 */
package com.elrora.home.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HospitalCheckItem
import com.elrora.home.R

class HomeCheckItemHolder:SimpleHolder<HospitalCheckItem>(R.layout.home_item_check_item_title) {
    override fun bindItem(
        item: ItemHelper,
        data: HospitalCheckItem,
        payloads: MutableList<Any>?
    ) {
        item.setText(R.id.tv_header, data.name)
            .setText(R.id.tv_money, "¥${data.charge}")
        // Only the exact string YES counts as a combo, and any other value, null included, shows
        // the price. GONE frees the price's space.
        if (data.is_combo == "YES"){
            item.setViewGone(R.id.tv_money)
        }else{
            item.setViewVisible(R.id.tv_money)
        }
    }
}
