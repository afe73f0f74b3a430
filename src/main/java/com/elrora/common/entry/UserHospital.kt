/*
 * Hospital record that a User may hold as null.
 */
package com.elrora.common.entry

/**
 * Every field, age too, is a string defaulting to empty.
 */
data class UserHospital(
        var hospital_name: String = "",
        var idcard: String = "",
        var hospital_id: String = "",
        var age: String = "",
        var thumbnail: String = "",
        var audit_remark: String = ""
)
