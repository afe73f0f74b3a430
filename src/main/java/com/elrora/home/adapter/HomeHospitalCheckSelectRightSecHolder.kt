/*
 * Binds one HospitalCheckItem row: the name, and a price line that HTML markup builds from charge
 * and origin_charge. isShowMoney decides whether the price is shown. hasMore picks one of two
 * complete color sets. tv_name is registered as a click target. The holder keeps no state of its
 * own, so each call works only from the item passed in.
 */
package com.elrora.home.adapter

import android.text.Html
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HospitalCheckItem
import com.elrora.common.ext.i
import com.elrora.home.R

class HomeHospitalCheckSelectRightSecHolder :
    SimpleHolder<HospitalCheckItem>(R.layout.home_item_hospital_check_right_sec) {

    override fun bindItem(item: ItemHelper, data: HospitalCheckItem, payloads: List<Any>?) {
        i("show" + data.name)
        item.setText(R.id.tv_name, data.name)
            .setText(R.id.tv_charge, Html.fromHtml("¥" + data.charge))
        // Visibility is set in both directions, so a row bound earlier with the other flag value
        // does not keep it.
        if (!data.isShowMoney) {
            item.setViewGone(R.id.tv_charge)
        } else {
            item.setViewVisible(R.id.tv_charge)
        }
        // Each branch sets every text color, the background and the price text. That way no look
        // from the other state carries over.
        if (data.hasMore) {
            item.setTextColorRes(R.id.tv_charge, R.color.white)
            item.setTextColorRes(R.id.tv_name, R.color.white)
            item.setBackgroundResource(R.id.item, R.color.theme_color)
            // For charge 99 and origin_charge 120 this renders "¥99/¥120". The first part is red,
            // and the second is struck through by <del> and grayed so it stays legible on the
            // theme background.
            item.setText(
                R.id.tv_charge, Html.fromHtml(
                    "<font color = #ff0000>¥" + data.charge + "</font>/<font color = #eeeeee><del>¥" + data.origin_charge + "</del></font>"
                )
            )
        } else {
            item.setTextColorRes(R.id.tv_charge, R.color.black_333)
            item.setTextColorRes(R.id.tv_name, R.color.black_333)
            item.setBackgroundResource(R.id.item, R.color.default_color)
            // Same markup as the highlighted branch, but the struck-through original price uses
            // the darker gray for the default background.
            item.setText(
                R.id.tv_charge, Html.fromHtml(
                    "<font color = #ff0000>¥" + data.charge + "</font>/<font color = #bbbbbb><del>¥" + data.origin_charge + "</del></font>"
                )
            )
        }
        item.addOnClickListener(R.id.tv_name)
    }
}
