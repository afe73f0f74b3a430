/*
 * Carries a single pay_status string and does not implement DifferData.
 */
package com.elrora.common.entry

data class MineOrderPayStatusEntry(
    val pay_status: String
)
