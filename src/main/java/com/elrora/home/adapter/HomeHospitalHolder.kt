/*
 * Inflates home_item_hospital for HomeHospitalEntry rows. bindItem reads nothing from the entry,
 * so each row shows only the layout's own content.
 */
package com.elrora.home.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HomeHospitalEntry
import com.elrora.home.R

class HomeHospitalHolder : SimpleHolder<HomeHospitalEntry>(R.layout.home_item_hospital) {

    override fun bindItem(item: ItemHelper, data: HomeHospitalEntry, payloads: List<Any>?) {

    }
}
