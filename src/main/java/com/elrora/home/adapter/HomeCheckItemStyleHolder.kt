/*
 * Binds a check item in the style list with its name, its price with the struck-through original,
 * and a delete icon, and hides parts of the row for combos.
 */
package com.elrora.home.adapter

import android.text.Html
import android.view.View
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HospitalCheckItem
import com.elrora.home.R

class HomeCheckItemStyleHolder :
        SimpleHolder<HospitalCheckItem>(R.layout.home_item_check_style_item_title) {
    /**
     * When is_combo is exactly YES, the delete icon is GONE and the price INVISIBLE, so the
     * price's space stays and nothing can be deleted. Other items show both. The icon is
     * registered for clicks either way.
     */
    override fun bindItem(item: ItemHelper, data: HospitalCheckItem, payloads: MutableList<Any>?) {
        item.setText(R.id.tv_header, data.name)
                .addOnClickListener(R.id.iv_delete)
                .setVisibility(R.id.iv_delete, if("YES" == data.is_combo)View.GONE else View.VISIBLE)
                .setText(R.id.tv_money, Html.fromHtml("¥${data.charge}/<font color = #999999><del>¥${data.origin_charge}</del></font>"))
                .setVisibility(R.id.tv_money, if("YES" == data.is_combo)View.INVISIBLE else View.VISIBLE)//是否套餐
    }

}
