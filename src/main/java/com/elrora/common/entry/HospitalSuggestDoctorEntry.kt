/*
 * Read-only text list item that matches as the same item only another HospitalSuggestDoctorEntry
 * with equal text.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class HospitalSuggestDoctorEntry(
    val text: String
) : DifferData {
    override fun areItemsTheSame(data: DifferData): Boolean {
        return (data as? HospitalSuggestDoctorEntry)?.text == text
    }

}
