/*
 * Binds a package entry in the style list. The row shows the charge next to the struck-through
 * grey original charge, the name after a package label, and a delete icon registered for clicks.
 */
package com.elrora.home.adapter

import android.text.Html
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HospitalCheckItemEntry
import com.elrora.home.R

class HomeCheckItemStyleEntryHolder :
        SimpleHolder<HospitalCheckItemEntry>(R.layout.home_item_check_item_style_entry_title) {
    override fun bindItem(item: ItemHelper, data: HospitalCheckItemEntry, payloads: MutableList<Any>?) {
        // No combo check here: a package entry always shows its price and its delete icon.
        item.addOnClickListener(R.id.iv_delete)
                .setText(R.id.tv_money, Html.fromHtml("¥${data.charge}/<font color = #999999><del>¥${data.original_charge}</del></font>"))
                .setText(R.id.tv_header, Html.fromHtml("套餐：${data.name}"))
    }

}
