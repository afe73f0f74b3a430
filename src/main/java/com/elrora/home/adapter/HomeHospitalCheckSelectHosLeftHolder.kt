/*
 * Binds one entry of a left-hand list. The whole row is registered for clicks and styled by
 * hasMore: a true value gives a white background, dark text and a visible index marker, and a
 * false value gives the default background, grey text and a hidden marker.
 */
package com.elrora.home.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HomeTitleEntry
import com.elrora.home.R

class HomeHospitalCheckSelectHosLeftHolder:SimpleHolder<HomeTitleEntry>(R.layout.home_item_hospital_check_left) {
    override fun bindItem(item: ItemHelper, data: HomeTitleEntry, payloads: MutableList<Any>?) {
        item.addOnClickListener(R.id.item)
                .setText(R.id.tv_name, data.text)

        // Each branch sets all three properties, so a reused row never keeps the previous entry's
        // look. INVISIBLE keeps the marker's space, so the text does not shift between states.
        if (data.hasMore) {
            item.setBackgroundResource(R.id.item, R.color.white)
                    .setTextColorRes(R.id.tv_name, R.color.black_333)
                    .setViewVisible(R.id.iv_index)
        } else {
            item.setBackgroundResource(R.id.item, R.color.default_color)
                    .setTextColorRes(R.id.tv_name, R.color.black_999)
                    .setViewInvisible(R.id.iv_index)
        }
    }

}
