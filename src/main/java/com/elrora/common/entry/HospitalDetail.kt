/*
 * Holds one hospital's profile as read-only values: coordinates, morning and afternoon work times,
 * contact details and a favorite flag.
 */
package com.elrora.common.entry

/**
 * hospital_environment is the only nullable field.
 */
data class HospitalDetail(
    val address: String,
    val am_work_time: String,
    val area_level: Int,
    val contact: String,
    val contact_phone: String,
    val hospital_level_id: Int,
    val hospital_type: Int,
    val id: Int,
    val introduce: String,
    val is_recommend: Int,
    val latitude: Double,
    val level: String,
    val longitude: Double,
    val member_no: String,
    val name: String,
    val pm_work_time: String,
    val state: String,
    val thumbnail: String,
    val favorite : Boolean,
    val website: String,
    val hospital_environment: ArrayList<String>?
)
