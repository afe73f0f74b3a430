/*
 * Inflates home_item_doctor for each HomeDoctorEntry row and binds no data to it, so the row shows
 * only what the layout defines.
 */
package com.elrora.home.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HomeDoctorEntry
import com.elrora.home.R

class HomeDoctorHolder:SimpleHolder<HomeDoctorEntry>(R.layout.home_item_doctor) {
    override fun bindItem(item: ItemHelper, data: HomeDoctorEntry, payloads: MutableList<Any>?) {
    }
}
