/*
 * A hospital's name, level and address, plus its photos in a mutable list.
 */
package com.elrora.common.entry

data class FamilyDoctorHospitalEntry(val name: String, val level: String, val address: String, val photos: ArrayList<String>)
