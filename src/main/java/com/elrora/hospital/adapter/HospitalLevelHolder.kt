/*
 * Binds a HospitalLevelEntry to a level chip and registers a click listener on the name so the
 * adapter can react to taps. Entries with hasMore get the ok background and white text; the others
 * get the no background and black text.
 */
package com.elrora.hospital.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HospitalLevelEntry
import com.elrora.hospital.R

class HospitalLevelHolder : SimpleHolder<HospitalLevelEntry>(R.layout.hospital_item_hospital_level) {

    override fun bindItem(item: ItemHelper, data: HospitalLevelEntry, payloads: List<Any>) {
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
