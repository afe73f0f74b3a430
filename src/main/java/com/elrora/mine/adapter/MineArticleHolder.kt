/*
 * Paging list holder that inflates the article item layout for a TestEntry and binds no data to
 * it.
 */
package com.elrora.mine.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.TestEntry
import com.elrora.mine.R

class MineArticleHolder : SimpleHolder<TestEntry>(R.layout.mine_item_article) {

    override fun bindItem(item: ItemHelper, data: TestEntry, payloads: List<Any>?) {

    }
}
