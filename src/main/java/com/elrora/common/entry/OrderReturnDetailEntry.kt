/*
 * Carries the flat details of one order return as a DifferData. Every property has a default:
 * empty strings, an empty pictures list and an id of zero, so it can be built with no arguments.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class OrderReturnDetailEntry(
        val id: Int = 0,
        val order_id : String="",
        val order_no : String="",
        val hospital_id: String="",
        val patient_id: String="",
        val clinic_id: String="",
        val subject: String = "" ,
        val end_time: String = "",
        val status:String="",
        val content: String = "",
        val visit_time: String = "",
        val pictures: List<String> = listOf(),
        val patient_name: String ="",
        val age: String = "",
        val idcard: String = "",
        val gender: String = "",
        val mobile: String = "",
        val hospital_name: String = ""
        ) : DifferData
