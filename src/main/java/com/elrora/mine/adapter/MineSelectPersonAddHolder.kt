/*
 * Row holder for the add-person entry; it ignores its data and only registers addLine as a click
 * target.
 */
package com.elrora.mine.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.TestEntry
import com.elrora.mine.R

class MineSelectPersonAddHolder : SimpleHolder<TestEntry>(R.layout.mine_item_select_person_add) {
    override fun bindItem(item: ItemHelper, data: TestEntry, payloads: List<Any>) {
        item.addOnClickListener(R.id.addLine)
    }
}
