package com.elrora.common.entry

/**
 * 体检套餐实体
 */
data class Examination(val id: Int, val name: String,
                       val original_charge: String,
                       val charge: String,
                       val thumbnail: String,
                       val team_health_label_id: String,
                       val sold_num: Int,
                       val labels: ArrayList<String>)
