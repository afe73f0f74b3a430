/*
 * Holds the em_item_person layout for a TestEntry; bindItem reads nothing from the entry, so each
 * row shows the layout as inflated.
 */
package com.elrora.examination.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.TestEntry
import com.elrora.examination.R

class EmPersonHolder : SimpleHolder<TestEntry>(R.layout.em_item_person) {
    override fun bindItem(item: ItemHelper, data: TestEntry, payloads: MutableList<Any>) {
    }
}
