/*
 * Add-image tile bound to an empty entry; it shows no data and only registers a click on the add
 * button.
 */
package com.elrora.mine.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.ImageEmptyEntry
import com.elrora.mine.R

class MineImageAddHolder : SimpleHolder<ImageEmptyEntry>(R.layout.mine_item_image_add) {

    override fun bindItem(item: ItemHelper, data: ImageEmptyEntry, payloads: List<Any>?) {
        item.addOnClickListener(R.id.img_add)
    }
}
