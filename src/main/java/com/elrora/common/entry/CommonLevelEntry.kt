/*
 * A list row holding a list of strings, usable as DifferData.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class CommonLevelEntry(val textList: List<String>) : DifferData
