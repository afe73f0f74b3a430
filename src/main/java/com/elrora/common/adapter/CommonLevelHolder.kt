/*
 * Shows an entry's textList as labels in a LabelsView and selects index 0 on every bind, even when
 * the view is reused for another entry.
 */
package com.elrora.common.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.R
import com.elrora.common.entry.CommonLevelEntry
import com.elrora.common.widget.LabelsView

class CommonLevelHolder : SimpleHolder<CommonLevelEntry>(R.layout.common_item_level) {

    override fun bindItem(item: ItemHelper, data: CommonLevelEntry, payloads: MutableList<Any?>) {
        val label = item.findViewById<LabelsView>(R.id.label)
        label.setLabels(data.textList)
        label.setSelects(intArrayOf(0))
    }
}
