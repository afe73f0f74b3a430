/*
 * Named label, identified by id, grouping its recommended examination packages.
 */
package com.elrora.common.entry

data class EmLabel(val id: Int,val name: String, val recommends: ArrayList<Examination>)
