/*
 * Holds one recommended hospital entry, usable both as a diffable paging list item and as a picker
 * option.
 */
package com.elrora.common.entry

import com.bigkoo.pickerview.model.IPickerViewData
import com.whitedove.paging.adapter.DifferData

/**
 * 推荐医院
 */
data class RecommendHospitals(
    val id: Int,
    val name: String,
    val hospital_id: Int,
    val hospital_name: String,
    val thumbnail: String,
    val level: String,
    val distance: String,
    val address: String,
    val introduce: String,
    val am_work_time: String,
    val pm_work_time: String
) : DifferData, IPickerViewData {
    /**
     * Picker rows show hospital_name rather than the name field.
     */
    override fun getPickerViewText(): String {
        return hospital_name
    }
}
