/*
 * Holds one order record as an immutable data class whose generated equals, hashCode and copy
 * cover every constructor property. It implements DifferData without overriding anything, so item
 * identity comes from that interface's own defaults.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

/**
 * Only payment_options may be null. check_item_num is stored separately from check_items, and
 * nothing here keeps the two in step.
 */
data class MineOrderEntry(
    val cancel_reason: String,
    val charge: String,
    val deduct_amount: String,
    val buyer_pay_amount: String,
    val check_item_num: Int,
    val check_items: List<CheckItem>,
    val create_time: String,
    val disease: String,
    val hospital_vip_no: String,
    val id: Int,
    val order_id: String,
    val order_no: String,
    val order_type: String,
    val order_type_en: String,
    val refuse_reason: String,
    val report: String,
    val remark: String,
    val status: String,
    val team_order_id: Int,
    val status_cn: String,
    val hospital_name: String,
    val pay_status_cn: String,
    val pay_status: String,
    val name: String,
    val age: String,
    val patient_name: String,
    val patient_mobile: String,
    val gender: String,
    val idcard: String,
    val payment_options: List<String>?,
    val source_name:String,
) : DifferData
