/*
 * Binds a package card: cover image, title, prices and up to four check item names. The buy button
 * and the card body are both registered for clicks.
 */
package com.elrora.examination.adapter

import android.widget.ImageView
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.EmSuperiorEntry
import com.elrora.common.ext.load
import com.elrora.examination.R

class EmSuperiorHolder : SimpleHolder<EmSuperiorEntry>(R.layout.em_item_superior) {

    override fun bindItem(item: ItemHelper, data: EmSuperiorEntry, payloads: MutableList<Any>) {
        item.addOnClickListener(R.id.tv_buy)
            .addOnClickListener(R.id.cl_content)
        item.getViewById<ImageView>(R.id.iv_cover) {
            it.load(data.thumbnail)
        }

        item.setText(R.id.tv_title, data.name)
            .setText(R.id.tv_price, data.charge)
            .setText(R.id.tv_origin_price, "¥" + data.original_charge)

        // All four slots are hidden first, so a reused holder with fewer check items shows no
        // stale names.
        listOf(R.id.tv_item_1, R.id.tv_item_2, R.id.tv_item_3, R.id.tv_item_4).forEach { item.setViewGone(it) }

        // Only indexes 0 to 3 match the when. For example, five items fill all four slots and the
        // fifth is not shown, while two items show tv_item_1 and tv_item_2 and leave the other two
        // gone.
        data.check_items.forEachIndexed { index, checkItem ->
            when (index) {
                0 -> item.setText(R.id.tv_item_1, checkItem.name)
                    .setViewVisible(R.id.tv_item_1)
                1 -> item.setText(R.id.tv_item_2, checkItem.name)
                    .setViewVisible(R.id.tv_item_2)
                2 -> item.setText(R.id.tv_item_3, checkItem.name)
                    .setViewVisible(R.id.tv_item_3)
                3 -> item.setText(R.id.tv_item_4, checkItem.name)
                    .setViewVisible(R.id.tv_item_4)

            }
        }
    }
}
