/*
 * Holds one help-center question record. Every field is a string that defaults to empty, so an
 * instance can be built with no arguments, and item comparison comes from DifferData's own
 * defaults.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class MineHelpCenterFQEntry(
    val id: String = "",
    val title: String = "",
    val content: String = "",
    val category_id: String = "",
    val source: String="",
    val flag: String="",
    val image: String="",
    val keywords: String="",
    val description: String="",
    val views: String="",
    val createtime: String="",
    val weigh: String="",
    val status: String="",
    val state: String="",
) : DifferData
