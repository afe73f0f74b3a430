/*
 * Holds a notice's weigh, id and title, all kept as strings.
 */
package com.elrora.common.entry

data class NoticeEntry(
    val weigh: String,
    val id: String,
    val title: String
)
