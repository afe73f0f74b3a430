/*
 * A city holding its HomeArea districts in a mutable list.
 */
package com.elrora.common.entry

data class HomeCity(val id: String, val name: String, val children: ArrayList<HomeArea>)
