/*
 * Models one selectable hospital check item or combo, with its price, selection flags and nested
 * doctors, check items and child entries; it implements DifferData from the paging adapter
 * package.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class HospitalCheckItemEntry(
        val id: String = "",
        val name: String = "",
        val combo_id: String = "",
        var is_combo: String = "YES",
        var hasMore: Boolean = false,
        var isCheck: Boolean = false,
        var charge: String = "",
        val original_charge: String?,
        var doctors: MutableList<HospitalCheckDoctoryItem> = mutableListOf(),
        var check_items: MutableList<HospitalCheckItem> = mutableListOf(),
        var children: MutableList<HospitalCheckItemEntry> = mutableListOf(),
        var is_select: String = ""
) : DifferData {
    // Callers also name isCheck "check".
    var check: Boolean
        @JvmName("check") get() = isCheck
        /**
         * JvmName avoids a JVM signature clash, since isCheck already compiles to a
         * setCheck(boolean) setter.
         */
        @JvmName("check") set(value) { isCheck = value }
}
