/*
 * Binds a check package header row, showing the package name, its current price in red and its
 * original price struck through in grey.
 */
package com.elrora.mine.adapter

import android.text.Html
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HospitalCheckItemEntry
import com.elrora.mine.R

class MineCheckItemEntryHolder : SimpleHolder<HospitalCheckItemEntry>(R.layout.mine_item_check_item_entry_title) {

    override fun bindItem(item: ItemHelper, data: HospitalCheckItemEntry, payloads: List<Any>?) {
        // Only the row at position 0 hides the blank spacer, and every later header shows it.
        if (item.position == 0) {
            item.setViewGone(R.id.view_blank)
        } else {
            item.setViewVisible(R.id.view_blank)
        }
        // With name "A", charge 99 and original 199, this renders "套餐：A(¥99, ¥199)".
        item.setText(R.id.tv_header, Html.fromHtml("套餐：" + data.name + "(<font color= #ff0000>¥" + data.charge + "</font>, <font color= #999999><del>¥" + data.original_charge + "</del></font>)"))
    }
}
