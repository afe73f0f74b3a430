/*
 * An article list row: id, image, title and views, all strings.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class Article(val id: String, val image: String, val title: String, val views: String) : DifferData
