/*
 * Shows one RecommendHospitals row using its name field. The layout is the same one
 * HomeHospitalHisSelectHolder fills from hospital_name, and tv_name is registered for clicks.
 */
package com.elrora.home.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.RecommendHospitals
import com.elrora.home.R

class HomeHospitalSelectHolder :
    SimpleHolder<RecommendHospitals>(R.layout.home_item_hospital_select) {

    override fun bindItem(item: ItemHelper, data: RecommendHospitals, payloads: List<Any>?) {
        item
            .addOnClickListener(R.id.tv_name)
            .setText(R.id.tv_name, data.name)
    }
}
