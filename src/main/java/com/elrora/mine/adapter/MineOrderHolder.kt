/*
 * Fills one order card from a MineOrderEntry. It sets the text fields, a price summary that shows
 * only when the order has check items, and a status label whose color and action buttons depend on
 * status and pay_status. Every action button is hidden first, and then the status branch reveals
 * the ones that apply, so a reused view keeps no leftover buttons. Tapping the card opens the
 * order detail route with the order number. The two action buttons post the entry on LiveEventBus
 * keys.
 */
package com.elrora.mine.adapter

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.CheckItem
import com.elrora.common.entry.MineOrderEntry
import com.elrora.common.utils.ActivityUtil
import com.elrora.mine.R

class MineOrderHolder : SimpleHolder<MineOrderEntry>(R.layout.mine_item_order_list) {
    override fun bindItem(item: ItemHelper, data: MineOrderEntry, payloads: MutableList<Any>) {
        // The creation time fills both tv_time and tv_create_time_detail. tv_money gets the bare
        // charge, while tv_money_all below gets it with a yuan sign.
        item.setText(R.id.tv_code, data.order_no)
            .setText(R.id.tv_time, data.create_time)
            .setText(R.id.tv_create_time_detail, data.create_time)
            .setText(R.id.tv_items, getCheckItem(data.check_items))
            //patient msg
            .setText(R.id.tv_name, "姓名：${data.name}")
            .setText(R.id.tv_patient_age, "年龄：${data.age}")
            .setText(R.id.tv_patient_phone, "电话：${data.patient_mobile}")
            .setText(R.id.tv_patient_from, "患者来源：${data.source_name}")
            .setText(R.id.tv_idcard, "身份证号：${data.idcard}")
            .setText(R.id.tv_dis, "患者症状：${data.disease}")
            .setText(R.id.tv_hospital_name, "收单医院：${data.hospital_name}")
            .setText(R.id.tv_money, data.charge.toString())
        //money
        item.setText(R.id.tv_money_items, "共${data.check_item_num}项")
            .setText(R.id.tv_money_all, "￥${data.charge}")
            .setText(R.id.tv_state_detail, data.status_cn)
        // A zero count hides the count, total, detail and bline views. Any other count, including
        // a negative one, shows them. The explicit show branch undoes a hide left on a reused
        // view.
        if (data.check_item_num == 0) {
            item.setViewGone(R.id.tv_money_items)
                .setViewGone(R.id.tv_money_items_detail)
                .setViewGone(R.id.tv_money_all)
                .setViewGone(R.id.bline)
        } else {
            item.setViewVisible(R.id.tv_money_items)
                .setViewVisible(R.id.tv_money_items_detail)
                .setViewVisible(R.id.tv_money_all)
                .setViewVisible(R.id.bline)
        }
        item.setViewGone(R.id.tv_handle)
            .setViewGone(R.id.tv_handle2)
            .setViewGone(R.id.tv_handle3)
            .setViewGone(R.id.tv_handle4)

        // Branch order matters. Status 8 and 6 are checked before pay_status, so an unpaid order
        // in those states still gets only the delete button. For status 5 with pay_status 1, the
        // pay branch wins and shows pay and cancel. Any other combination keeps every button
        // hidden and leaves the state text color from the previous bind.
        if (data.status == "8") {
            item.setTextColor(R.id.tv_state_detail, Color.parseColor("#999999"))
                .setViewGone(R.id.tv_handle)
                .setViewVisible(R.id.tv_handle2)
                .setText(R.id.tv_handle2, "删除订单")
                .setViewGone(R.id.tv_handle3)
                .setViewGone(R.id.tv_handle4)
        } else if (data.status == "6") {
            item.setTextColor(R.id.tv_state_detail, Color.parseColor("#66CC66"))
                .setViewGone(R.id.tv_handle)
                .setViewVisible(R.id.tv_handle2)
                .setText(R.id.tv_handle2, "删除订单")
                .setViewGone(R.id.tv_handle3)
                .setViewGone(R.id.tv_handle4)
            // The view-report button shows only when report is non-empty. TextUtils.isEmpty treats
            // null and an empty string alike, and the label is set either way.
            if (TextUtils.isEmpty(data.report)) {
                item.setViewGone(R.id.tv_handle)
                    .setText(R.id.tv_handle, "查看报告")
            } else {
                item.setViewVisible(R.id.tv_handle)
                    .setText(R.id.tv_handle, "查看报告")
            }

        } else
            if (data.pay_status == "1") {
                item.setTextColor(R.id.tv_state_detail, Color.parseColor("#FF0000"))
                    .setViewVisible(R.id.tv_handle)
                    .setText(R.id.tv_handle, "支付")
                    .setViewVisible(R.id.tv_handle2)
                    .setText(R.id.tv_handle2, "取消订单")
                    .setViewGone(R.id.tv_handle3)
                    .setViewGone(R.id.tv_handle4)
            } else if (data.status == "5") {
                item.setTextColor(R.id.tv_state_detail, Color.parseColor("#2849C2"))
                    .setViewGone(R.id.tv_handle)
                    .setViewVisible(R.id.tv_handle2)
                    .setText(R.id.tv_handle2, "取消订单")
                    .setViewGone(R.id.tv_handle3)
                    .setViewGone(R.id.tv_handle4)
            }

        // Each bind sets a new listener, which replaces the old one, so the closure captures the
        // entry currently shown.
        item.findViewById<View>(R.id.item).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("BUNDLE_ID", data.order_no)
            ActivityUtil.jumpPageWithRouteParam("/mine/mine_order_detail1", bundle)
        }
        // The holder performs no action itself. The same key is posted whether the button reads
        // pay or view report, so a receiver must tell these apart by the entry's status.
        item.findViewById<TextView>(R.id.tv_handle).setOnClickListener {
            LiveEventBus.get<Any>("EVENT_ORDER_CLICK_HANDLE").post(data)
        }
        item.findViewById<TextView>(R.id.tv_handle2).setOnClickListener {
            LiveEventBus.get<Any>("EVENT_ORDER_CLICK_HANDLE2").post(data)
        }
    }

    /**
     * Joins check item names with commas; for example, names A and B give "A,B". A null or empty
     * list gives an empty string. A null name stays in the list and is joined as the text null.
     */
    private fun getCheckItem(checkItems: List<CheckItem>?): String {
        checkItems ?: return ""
        val items = ArrayList<String?>()
        for (item in checkItems) {
            items.add(item.check_item_name)
        }
        return TextUtils.join(",", items)
    }
}
