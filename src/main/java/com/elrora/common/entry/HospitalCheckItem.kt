package com.elrora.common.entry

import android.os.Parcelable
import com.whitedove.paging.adapter.DifferData
import kotlinx.parcelize.Parcelize

/**
 * A check item of a hospital; is_combo "YES" marks a package item. hasMore (selected) and
 * showMoney are local display state.
 */
@Parcelize
data class HospitalCheckItem(
    val id: String = "",
    val name: String = "",
    var charge: String = "",
    val origin_charge: String = "",
    @get:JvmName("isCombo") @set:JvmName("isCombo") var is_combo: String = "",
    var is_select: String = "",
    var hasMore: Boolean = false,
    var showMoney: Boolean = true
) : DifferData, Parcelable {
    // Callers also use the accessor form of is_combo and showMoney.
    fun is_combo() = is_combo
    fun set_combo(combo: String) {
        is_combo = combo
    }
    val isShowMoney get() = showMoney
}
