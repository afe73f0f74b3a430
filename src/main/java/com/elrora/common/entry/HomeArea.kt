package com.elrora.common.entry

/**
 * A district; pid is its city's id and mergename the full "province,city,district" name.
 */
data class HomeArea(val id: String, val pid: String, val name: String, val mergename: String)
