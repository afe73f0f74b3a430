/*
 * A coupon: sn, title and amount, all kept as strings.
 */
package com.elrora.common.entry

data class CouponEntry(val sn: String, val title: String, val amount: String)
