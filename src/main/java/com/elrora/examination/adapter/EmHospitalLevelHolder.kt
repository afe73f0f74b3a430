/*
 * Binds a hospital level chip whose colours depend on hasMore, and registers the chip for clicks.
 */
package com.elrora.examination.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HospitalLevelEntry
import com.elrora.examination.R

class EmHospitalLevelHolder : SimpleHolder<HospitalLevelEntry>(R.layout.em_item_hospital_level) {

    override fun bindItem(item: ItemHelper, data: HospitalLevelEntry, payloads: MutableList<Any>) {
        // When hasMore is true the chip gets the ok background with white text; when false, the no
        // background with black text. Setting both cases keeps reused holders from showing stale
        // colours.
        if (data.hasMore) {
            item.setBackgroundResource(R.id.tv_name, R.drawable.common_level_ok_bg)
            item.setTextColorRes(R.id.tv_name, R.color.white)
        } else {
            item.setBackgroundResource(R.id.tv_name, R.drawable.common_level_no_bg)
            item.setTextColorRes(R.id.tv_name, R.color.black)
        }
        item.setText(R.id.tv_name, data.name)
            .addOnClickListener(R.id.tv_name)
    }
}
