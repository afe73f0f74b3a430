/*
 * Text list item with mutable text; it matches as the same item only another HospitalDoctorEntry
 * with equal text.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class HospitalDoctorEntry(
    var text: String
) : DifferData {
    override fun areItemsTheSame(data: DifferData): Boolean {
        return (data as? HospitalDoctorEntry)?.text == text
    }

}
