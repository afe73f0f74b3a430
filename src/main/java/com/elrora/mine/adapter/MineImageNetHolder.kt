/*
 * Uses the same layout as MineImageHolder but hides the delete button, so the tile is view-only.
 * Only the center-cropped image takes clicks.
 */
package com.elrora.mine.adapter

import android.widget.ImageView
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.ImageEntry
import com.elrora.common.ext.load
import com.elrora.mine.R

class MineImageNetHolder : SimpleHolder<ImageEntry>(R.layout.mine_item_image) {

    override fun bindItem(item: ItemHelper, data: ImageEntry, payloads: List<Any>?) {
        item.addOnClickListener(R.id.img)
        item.setViewGone(R.id.img_del)
        item.findViewById<ImageView>(R.id.img).load(data.url, isCenterCrop = true)
    }
}
