/*
 * Binds a package entry as a header row whose title, rendered from HTML, shows the name, the
 * charge in red and the original charge struck through in grey.
 */
package com.elrora.home.adapter

import android.text.Html
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HospitalCheckItemEntry
import com.elrora.home.R

class HomeCheckItemEntryHolder:SimpleHolder<HospitalCheckItemEntry>(R.layout.home_item_check_item_entry_title) {
    override fun bindItem(item: ItemHelper, data: HospitalCheckItemEntry, payloads: MutableList<Any>?) {
        // Only the row at position 0 hides view_blank; every later row shows it.
        if (item.position == 0){
            item.setViewGone(R.id.view_blank)
        }else{
            item.setViewVisible(R.id.view_blank)
        }
        // Example: name A, charge 100, original_charge 150 renders as A(¥100, ¥150), with 100 red
        // and 150 struck through.
        item.setText(R.id.tv_header, Html.fromHtml("套餐：${data.name}(<font color= #ff0000>¥${data.charge}</font>, <font color= #999999><del>¥${data.original_charge}</del></font>)"))
    }
}
