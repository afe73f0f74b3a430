/*
 * Puts a TestEntry's text into a help-center row and registers that text view for clicks.
 */
package com.elrora.mine.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.TestEntry
import com.elrora.mine.R

class MineHelpCenterTitleHolder : SimpleHolder<TestEntry>(R.layout.mine_item_help_center) {

    override fun bindItem(item: ItemHelper, data: TestEntry, payloads: List<Any>?) {
        item.setText(R.id.text, data.text)
                .addOnClickListener(R.id.text)

    }
}
