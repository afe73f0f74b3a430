/*
 * Holds the em_item_compose layout for an EmComposeEntry; bindItem reads nothing from the entry
 * and sets no listeners.
 */
package com.elrora.examination.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.EmComposeEntry
import com.elrora.examination.R

class ExaminationComposeHolder : SimpleHolder<EmComposeEntry>(R.layout.em_item_compose) {


    override fun bindItem(item: ItemHelper, data: EmComposeEntry, payloads: MutableList<Any>) {

    }
}
