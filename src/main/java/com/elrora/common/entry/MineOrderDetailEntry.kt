/*
 * Holds one order's details as an immutable data class, covering amounts, statuses, cancel and
 * refuse reasons, patient and doctor data, and the items of the order and its combo package; only
 * department and payment options may be null.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

/**
 * As a data class, equals, hashCode and copy use every constructor property, including both item
 * lists; the combo prices are Doubles while charge stays a String.
 */
data class MineOrderDetailEntry(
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
    val report: String,
    val order_type_en: String,

    val refuse_reason: String,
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
    val doctor_name: String,
    val department: MineOrderDepartmentEntry?,
    //支付方式
    val payment_options: List<String>?,
    val source_name: String,
    val combo_check_items: List<CheckItem>, // 项目
    val combo_id: String, // id
    val combo_name: String, // 项目包名称
    val combo_origin_charge: Double, // 项目包原价
    val combo_charge: Double,

    ): DifferData
