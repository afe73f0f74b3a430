/*
 * Groups an id with province, city and area names as strings.
 */
package com.elrora.common.entry

data class SelectEntry(
    var id:String,
    var province:String,
    var city:String,
    var area:String
)
