package com.elrora.common.entry

/**
 * A banner image; link and type tell where a tap leads.
 */
data class HomeImage(val banner: String, val link: String, val type: Int)
