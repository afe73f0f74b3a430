/*
 * Immutable record of one doctor, tied to a nested hospital entry and ids.
 */
package com.elrora.common.entry

/**
 * Text fields default to empty strings and may be omitted; the ids, scores and hospital must
 * always be passed.
 */
data class FamilyDoctorEntry(
    val department_id: Int,
    val face: String = "",
    val hospital_id: Int,
    val id: Int,
    val introduce: String = "",
    val name: String = "",
    val school: String = "",
    val skillful: String = "",
    val title: String = "",
    val total_evaluate_num: Int,
    val total_score: Int,
    val order_num: String = "",
    val hospital: FamilyDoctorHospitalEntry,
    val user_id: Int
)
