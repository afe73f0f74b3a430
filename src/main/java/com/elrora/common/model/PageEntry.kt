package com.elrora.common.model

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped page: items in "data" of type T, with per_page, current_page and last_page counters
 * defaulting to 0.
 */
class PageEntry<T>(
    @SerializedName("data")
    var data: T ?= null,
    @SerializedName("per_page")
    var per_page : Int = 0,
    @SerializedName("current_page")
    var current_page:Int = 0,
    @SerializedName("last_page")
    var last_page : Int = 0
)
