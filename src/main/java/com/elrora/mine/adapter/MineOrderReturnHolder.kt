/*
 * Binds a follow-up row. It registers both action buttons and the whole item for clicks, fills the
 * id, end time, subject and hospital, and then shows exactly one action button based on status.
 */
package com.elrora.mine.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.OrderReturnEntry
import com.elrora.mine.R

class MineOrderReturnHolder : SimpleHolder<OrderReturnEntry>(R.layout.mine_item_order_return_list) {
    override fun bindItem(item: ItemHelper, data: OrderReturnEntry, payloads: MutableList<Any>) {
        item.addOnClickListener(R.id.tv_handle)
            .addOnClickListener(R.id.tv_handle2)
            .addOnClickListener(R.id.item)
            .setText(R.id.tv_code, data.id)
            .setText(R.id.tv_items, data.end_time)
            .setText(R.id.tv_patient_title_content, data.subject.toString())
            .setText(R.id.tv_patient_from_content, data.hospital_name.toString())
        // Only the exact string "0" counts as not yet followed up. Any other value, including
        // null, shows the followed-up state with the view button.
        if ("0" == data.status) {
            item.setText(R.id.tv_status, "待回访")
                .setViewVisible(R.id.tv_handle)
                .setViewGone(R.id.tv_handle2)
                .setText(R.id.tv_handle, "回访")
        } else {
            item.setText(R.id.tv_status, "已回访")
                .setViewGone(R.id.tv_handle)
                .setViewVisible(R.id.tv_handle2)
                .setText(R.id.tv_handle2, "查看回访")
        }
    }
}
