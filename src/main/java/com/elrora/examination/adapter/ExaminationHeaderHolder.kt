/*
 * Binds the header row by registering its four menu icons for clicks. The EmHeaderEntry data is
 * not read, so the icons come from the layout itself.
 */
package com.elrora.examination.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.EmHeaderEntry
import com.elrora.examination.R

class ExaminationHeaderHolder : SimpleHolder<EmHeaderEntry>(R.layout.em_item_header) {

    override fun bindItem(item: ItemHelper, data: EmHeaderEntry, payloads: MutableList<Any>) {


        item
            .addOnClickListener(R.id.iv_menu_1)
            .addOnClickListener(R.id.iv_menu_2)
            .addOnClickListener(R.id.iv_menu_3)
            .addOnClickListener(R.id.iv_menu_4)

    }
}
