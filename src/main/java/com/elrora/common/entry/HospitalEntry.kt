/*
 * Text list item that matches as the same item only another HospitalEntry holding equal text.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class HospitalEntry(
    val text: String = ""
) : DifferData {
    override fun areItemsTheSame(data: DifferData): Boolean {
        return (data as? HospitalEntry)?.text == text
    }
}
