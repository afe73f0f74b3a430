/*
 * A province holding its HomeCity children, the top of a three-level tree.
 */
package com.elrora.common.entry

data class HomeProvince(val id: String, val name: String, val children: ArrayList<HomeCity>)
