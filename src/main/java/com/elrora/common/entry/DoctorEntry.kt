/*
 * Holds a doctor summary as a DifferData item with a String id. It keeps the interface's default
 * areItemsTheSame, since none is overridden here.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class DoctorEntry(
    val face: String,
    val hospital_name: String,
    val name: String,
    val skillful: String,
    val title: String,
    val department_name: String,
    val introduce: String,
    val id: String
) : DifferData
