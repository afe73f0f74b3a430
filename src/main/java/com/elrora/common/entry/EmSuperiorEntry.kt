package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

/**
 * 优选项目
 */
data class EmSuperiorEntry(val charge: String,
                           val id: Int,
                           val name: String,
                           val original_charge: String,
                           val sold_num: Int,
                           val hospital_id: Int,
                           val hospital_name: String = "",
                           val team_health_label_id: String,
                           val thumbnail: String,
                           val check_items: ArrayList<CheckItem>) : DifferData
