/*
 * Holds one district record, keeping coordinates, zip and every name form as strings.
 */
package com.elrora.common.entry

data class District(
    val code: String,
    val first: String,
    val lat: String,
    val lng: String,
    val mergename: String,
    val name: String,
    val pinyin: String,
    val shortname: String,
    val zip: String
)
