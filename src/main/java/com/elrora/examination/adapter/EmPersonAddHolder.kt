/*
 * Binds the add-person row, which shows no data and only registers cl_add_family for clicks
 * handled outside this holder.
 */
package com.elrora.examination.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.EmPersonAddEntry
import com.elrora.examination.R

class EmPersonAddHolder : SimpleHolder<EmPersonAddEntry>(R.layout.em_item_add_person) {

    override fun bindItem(item: ItemHelper, data: EmPersonAddEntry, payloads: MutableList<Any>) {
        item.addOnClickListener(R.id.cl_add_family)
    }
}
