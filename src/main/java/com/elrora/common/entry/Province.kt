/*
 * A province, city and area tree with numeric ids, nested through each children list.
 */
package com.elrora.common.entry

data class Province(val id: Int, val name: String, val children: List<City>)

data class City(val id: Int, val name: String, val children: List<Area>)

data class Area(val id: Int, val name: String)
