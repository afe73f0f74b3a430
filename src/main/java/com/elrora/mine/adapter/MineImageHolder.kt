/*
 * Binds an editable image tile. It loads the entry's url into the image, center-cropped, and
 * registers clicks on both the image and its delete button.
 */
package com.elrora.mine.adapter

import android.widget.ImageView
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.ImageEntry
import com.elrora.common.ext.load
import com.elrora.mine.R

class MineImageHolder : SimpleHolder<ImageEntry>(R.layout.mine_item_image) {

    override fun bindItem(item: ItemHelper, data: ImageEntry, payloads: List<Any>?) {
        item.addOnClickListener(R.id.img)
        item.addOnClickListener(R.id.img_del)
        item.findViewById<ImageView>(R.id.img).load(data.url, isCenterCrop = true)
    }
}
