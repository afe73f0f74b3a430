/*
 * Wraps a single OrderResultEntry under an order property.
 */
package com.elrora.common.entry

data class OrderResultIndexEntry(
        val order: OrderResultEntry,

)
