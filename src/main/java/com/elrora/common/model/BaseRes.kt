package com.elrora.common.model

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped response envelope: payload "data", status "code" defaulting 0, "error" defaulting
 * empty.
 */
class BaseRes<T> (
    @SerializedName("data")
    var responseData : T?= null,
    @SerializedName("code")
    var code : Int = 0,
    @SerializedName("error")
    var error : String= ""
)
