// Stands in for com.whitedove.paging.adapter.DifferData (no registry serves it): a row's own diff rules for
// SimplePagingAdapter; by default two rows match when they are equal.
package com.whitedove.paging.adapter

interface DifferData {
    fun areItemsTheSame(data: DifferData): Boolean = this == data

    fun areContentsTheSame(data: DifferData): Boolean = this == data
}
