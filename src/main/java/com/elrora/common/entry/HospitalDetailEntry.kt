/*
 * Bundles a hospital's details with its doctor list and photos.
 */
package com.elrora.common.entry

data class HospitalDetailEntry(
    val doctors: ArrayList<DoctorEntry>,
    val hospital: HospitalDetail,
    val photos: ArrayList<String>
)
