/*
 * Binds an avatar choice: it loads the image from its url and styles the tv_used label differently
 * for the avatar marked current.
 */
package com.elrora.examination.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.EmAvatarEntry
import com.elrora.common.ext.load
import com.elrora.examination.R

class EmAvatarHolder : SimpleHolder<EmAvatarEntry>(R.layout.em_item_select_avatar) {

    override fun bindItem(item: ItemHelper, data: EmAvatarEntry, payloads: MutableList<Any>) {
        item.getViewById<ImageView>(R.id.iv_avatar) {
            it.load(data.url)
        }
        item.setVisibleOrGone(R.id.view_current) { data.current }
        // Both branches set text colour, label and background, so a reused holder never keeps the
        // previous item's styling. Only the current avatar gets the theme colour and the selected
        // background.
        if (data.current) {
            item.setTextColor(R.id.tv_used, ContextCompat.getColor(item.context, R.color.theme_color)) {
                it.text = "当前头像"
                it.setBackgroundResource(R.drawable.shape_avatar_text_select)
            }
        } else {
            item.setTextColor(R.id.tv_used, ContextCompat.getColor(item.context, R.color.white)) {
                it.text = "使用"
                it.setBackgroundResource(R.drawable.shape_avatar_text)
            }

        }
    }
}
