/*
 * Region record nested in User as its district.
 */
package com.elrora.common.entry

/**
 * Every field, coordinates included, is a string defaulting to empty.
 */
data class UserDist(
        var id: String = "",
        var pid: String = "",
        var shortname: String = "",
        var name: String = "",
        var mergename: String = "",
        var pinyin: String = "",
        var zip: String = "",
        var first: String = "",
        var lng: String = "",
        var lat: String = ""
)
