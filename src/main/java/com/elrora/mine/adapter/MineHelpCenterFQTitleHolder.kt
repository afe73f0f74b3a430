/*
 * Shows a help-center FAQ entry's title in the text view and registers a click listener on that
 * same view so taps on the title can be handled.
 */
package com.elrora.mine.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.MineHelpCenterFQEntry
import com.elrora.mine.R

class MineHelpCenterFQTitleHolder : SimpleHolder<MineHelpCenterFQEntry>(R.layout.mine_item_help_fq_center) {

    override fun bindItem(item: ItemHelper, data: MineHelpCenterFQEntry, payloads: List<Any>?) {
        item.setText(R.id.text, data.title)
                .addOnClickListener(R.id.text)

    }
}
