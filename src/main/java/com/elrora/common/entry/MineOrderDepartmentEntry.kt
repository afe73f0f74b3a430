/*
 * Holds one department record; each field is nullable and has no default.
 */
package com.elrora.common.entry

data class MineOrderDepartmentEntry(
    val name: String?,
    val parent_id: String?,
    val id: String?,
    val parent: String?,
)
