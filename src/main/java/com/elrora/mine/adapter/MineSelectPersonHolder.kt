/*
 * Binds one family member into a selectable row with name, mobile and ID-card text and delete and
 * choose click targets. It then loads the avatar into iv_head through the load extension, with the
 * default avatar drawable as placeholder.
 */
package com.elrora.mine.adapter

import android.widget.ImageView

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.MineFamilyEntry
import com.elrora.common.ext.load
import com.elrora.mine.R

class MineSelectPersonHolder : SimpleHolder<MineFamilyEntry>(R.layout.mine_item_select_person) {
    override fun bindItem(item: ItemHelper, data: MineFamilyEntry, payloads: List<Any>) {
        item.setText(R.id.tv_name, data.name)
            .setText(R.id.tv_phone, data.mobile)
            .setText(R.id.tv_card, data.idcard)
            .addOnClickListener(R.id.tv_delete)
            .addOnClickListener(R.id.tv_choice)
            .findViewById<ImageView>(R.id.iv_head).load(
                data.avatar,
                placeholder = R.drawable.common_icon_default_avatar,
            )
    }
}
