/*
 * Holds one article's display fields and its favorite flag.
 */
package com.elrora.common.entry

/**
 * Only is_favorite is var; all other fields stay fixed after creation.
 */
data class ArticleEntry(val title:String,
                     val source:String,
                     val createtime:String,
                     val content:String,
                     val views:Int,
                     val link:String,
                     var is_favorite:Boolean)
