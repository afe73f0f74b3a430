/*
 * One check item with prices kept as strings, implementing DifferData from the paging adapter
 * package.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

/**
 * isCombo defaults to false and is the only mutable field.
 */
data class CheckItem(val charge:String,
                     val origin_charge:String,
                     val name:String,
                     val check_item_name:String,//项目下有详细子项目
                     val id:Int,
                     val optional:String,
                     var isCombo:Boolean=false):DifferData//是否是套餐
