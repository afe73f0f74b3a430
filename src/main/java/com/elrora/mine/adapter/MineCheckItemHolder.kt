/*
 * Binds one check item row with its name and a price line: the current charge in red and the
 * original charge struck out in grey.
 */
package com.elrora.mine.adapter

import android.text.Html
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.CheckItem
import com.elrora.mine.R

class MineCheckItemHolder : SimpleHolder<CheckItem>(R.layout.mine_item_check_item_title) {

    override fun bindItem(item: ItemHelper, data: CheckItem, payloads: List<Any>?) {
        item.setText(R.id.tv_header, data.name)
                .setText(R.id.tv_money, Html.fromHtml("<font color= #ff0000>¥" + data.charge + "</font>/<font color= #999999><del>¥" + data.origin_charge + "</del></font>"))
        // The price text is always set, so this toggle alone decides whether it shows; combo items
        // hide it.
        if (data.isCombo) {
            item.setViewGone(R.id.tv_money)
        } else {
            item.setViewVisible(R.id.tv_money)
        }
    }
}
