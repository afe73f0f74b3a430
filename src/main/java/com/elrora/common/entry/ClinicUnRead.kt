/*
 * Holds two integer counts, count_zixun and count_unread.
 */
package com.elrora.common.entry

data class ClinicUnRead(val count_zixun: Int, val count_unread: Int)
