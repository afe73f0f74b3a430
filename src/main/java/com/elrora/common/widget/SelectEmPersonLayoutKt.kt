@file:JvmName("SelectEmPersonLayoutKt")

package com.elrora.common.widget

/**
 * Values of em_layout_state. Only STATE_ORDER_DETAIL changes the initial list.
 */
const val STATE_FILL_ORDER = 1
const val STATE_MINE = 2
const val STATE_ORDER_DETAIL = 3
