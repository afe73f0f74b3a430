/*
 * Binds the suggested-doctor header row without using any entry fields, and only registers a click
 * listener on the view-more text.
 */
package com.elrora.hospital.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HospitalSuggestDoctorEntry
import com.elrora.hospital.R

class HospitalSuggestDoctorHolder : SimpleHolder<HospitalSuggestDoctorEntry>(R.layout.hospital_item_suggest_doctor) {

    override fun bindItem(item: ItemHelper, data: HospitalSuggestDoctorEntry, payloads: List<Any>) {
        item.addOnClickListener(R.id.tv_view_more)
    }
}
