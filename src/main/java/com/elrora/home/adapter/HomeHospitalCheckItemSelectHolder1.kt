/*
 * Binds a HospitalCheckDoctoryItem into the same home_item_hospital_check_item layout used for
 * HospitalCheckItem. It shows the name and registers the view-more link, so both item kinds look
 * the same.
 */
package com.elrora.home.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HospitalCheckDoctoryItem
import com.elrora.home.R

class HomeHospitalCheckItemSelectHolder1 :
        SimpleHolder<HospitalCheckDoctoryItem>(R.layout.home_item_hospital_check_item) {
    override fun bindItem(item: ItemHelper, data: HospitalCheckDoctoryItem, payloads: MutableList<Any>?) {
        item.addOnClickListener(R.id.tv_view_more)
                .setText(R.id.tv_header, data.name)
    }

}
