/*
 * Binds a selectable check item row: the name goes in the header, and the view-more link is
 * registered for clicks through ItemHelper.
 */
package com.elrora.home.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HospitalCheckItem
import com.elrora.home.R

class HomeHospitalCheckItemSelectHolder :
        SimpleHolder<HospitalCheckItem>(R.layout.home_item_hospital_check_item) {
    override fun bindItem(item: ItemHelper, data: HospitalCheckItem, payloads: MutableList<Any>?) {
        item.addOnClickListener(R.id.tv_view_more)
                .setText(R.id.tv_header, data.name)
    }

}
