/*
 * Holds one doctor's full profile as an immutable value with generated equality. Ids, order and
 * evaluation counts are Int, while all descriptive fields stay plain strings.
 */
package com.elrora.common.entry

data class DoctorDetailEntry(
    val areas_of_expertise: String,
    val business_experience: String,
    val face: String,
    val hospital_name: String,
    val id: Int,
    val introduce: String,
    val introduction: String,
    val name: String,
    val order_num: Int,
    val school: String,
    val skillful: String,
    val title: String,
    val total_evaluate_num: Int,
    val total_score: Int,
    val user_id: Int
)
