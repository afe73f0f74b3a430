package com.elrora.common.entry

/**
 * A page of hospitals.
 */
data class Hospital(val data: ArrayList<RecommendHospitals>, val current_page: Int, val last_page: Int)
