/*
 * Immutable data class holding an examination offer's details, with prices and times kept as
 * strings and its check items beside a separate count.
 */
package com.elrora.common.entry

/**
 * check_items_num is stored independently of check_items, so nothing here keeps the two in
 * agreement.
 */
data class ExaminationDetailEntry(
    val address: String,
    val am_work_time: String,
    val charge: String,
    val check_items: List<CheckItem>,
    val check_items_num: Int,
    val create_time: String,
    val detaile: String,
    val hospital_id: Int,
    val hospital_name: String,
    val id: Int,
    val is_featured: Int,
    val is_recommend: Int,
    val name: String,
    val original_charge: String,
    val pm_work_time: String,
    val sold_num: Int,
    val thumbnail: String,
    val thumbnail_banner: List<String>
)
