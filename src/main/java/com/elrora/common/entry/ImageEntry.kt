/*
 * List item that holds two read-only strings, fullurl and url.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class ImageEntry(
    val fullurl: String,
    val url: String
) : DifferData
