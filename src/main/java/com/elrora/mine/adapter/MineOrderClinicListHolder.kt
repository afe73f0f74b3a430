/*
 * Binds one order card in the order list. It fills the patient, hospital and amount fields from a
 * MineOrderEntry and shows the check item names as one comma-joined line. It then chooses which
 * action buttons appear from the order and payment status. getCheckItem builds the items line.
 */
package com.elrora.mine.adapter

import android.graphics.Color
import android.text.TextUtils
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.CheckItem
import com.elrora.common.entry.MineOrderEntry
import com.elrora.mine.R

class MineOrderClinicListHolder : SimpleHolder<MineOrderEntry>(R.layout.mine_item_order_list) {

    override fun bindItem(item: ItemHelper, data: MineOrderEntry, payloads: List<Any>?) {
        // The create time fills both the summary and detail time views. tv_money shows the raw
        // charge, while tv_money_all prefixes it with ￥.
        item.setText(R.id.tv_code, data.order_no)
                .setText(R.id.tv_time, data.create_time)
                .setText(R.id.tv_create_time_detail, data.create_time)
                .setText(R.id.tv_items, getCheckItem(data.check_items))
                .setText(R.id.tv_name, "姓名：${data.name}")
                .setText(R.id.tv_patient_age, "年龄：${data.age}")
                .setText(R.id.tv_patient_phone, "电话：${data.patient_mobile}")
                .setText(R.id.tv_patient_from, "患者来源：${data.source_name}")
                .setText(R.id.tv_idcard, "身份证号：${data.idcard}")
                .setText(R.id.tv_dis, "患者症状：${data.disease}")
                .setText(R.id.tv_hospital_name, "收单医院：${data.hospital_name}")
                .setText(R.id.tv_money, java.lang.String.valueOf(data.charge))


                .setText(R.id.tv_money_items, "共${data.check_item_num}项")
                .setText(R.id.tv_money_all, "￥${data.charge}")

                .setText(R.id.tv_state_detail, data.status_cn)

        // An order with zero check items hides the count, the total and the bottom line. A count
        // of 3 shows "共3项" together with the total.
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

        // All four buttons get click listeners and are then hidden, so a recycled row never keeps
        // buttons from a previous order; the branches below re-show only what each state needs.
        item.addOnClickListener(R.id.item)
                .addOnClickListener(R.id.tv_handle)
                .addOnClickListener(R.id.tv_handle2)
                .addOnClickListener(R.id.tv_handle3)
                .addOnClickListener(R.id.tv_handle4)

                .setViewGone(R.id.tv_handle)
                .setViewGone(R.id.tv_handle2)
                .setViewGone(R.id.tv_handle3)
                .setViewGone(R.id.tv_handle4)

        // Branches are tested in order and the first match wins, so status "5", "8" or "6" takes
        // precedence over pay_status. For example, status "8" with pay_status "1" shows only the
        // delete button. Any other combination matches no branch, leaves all four buttons hidden
        // and keeps the previous state text color.
        when {
            data.status == "5" -> {
                item.setTextColor(R.id.tv_state_detail, Color.parseColor("#2849C2"))
                        .setViewGone(R.id.tv_handle)
                        .setViewVisible(R.id.tv_handle2)
                        .setText(R.id.tv_handle2, "取消订单")
                        .setViewGone(R.id.tv_handle3)
                        .setViewGone(R.id.tv_handle4)
            }
            data.status == "8" -> {
                item.setTextColor(R.id.tv_state_detail, Color.parseColor("#999999"))
                        .setViewGone(R.id.tv_handle)
                        .setViewVisible(R.id.tv_handle2)
                        .setText(R.id.tv_handle2, "删除订单")
                        .setViewGone(R.id.tv_handle3)
                        .setViewGone(R.id.tv_handle4)
            }
            data.status == "6" -> {
                item.setTextColor(R.id.tv_state_detail, Color.parseColor("#66CC66"))
                        .setViewGone(R.id.tv_handle)
                        .setViewVisible(R.id.tv_handle2)
                        .setText(R.id.tv_handle2, "删除订单")
                        .setViewGone(R.id.tv_handle3)
                        .setViewGone(R.id.tv_handle4)
            }
            // This branch is reached only when status is not 5, 8 or 6. It is the only one that
            // shows two buttons: pay in tv_handle and cancel in tv_handle2.
            data.pay_status == "1" -> {
                //待支付
                item.setTextColor(R.id.tv_state_detail, Color.parseColor("#FF0000"))
                        .setViewVisible(R.id.tv_handle)
                        .setText(R.id.tv_handle, "支付")
                        .setViewVisible(R.id.tv_handle2)
                        .setText(R.id.tv_handle2, "取消订单")
                        .setViewGone(R.id.tv_handle3)
                        .setViewGone(R.id.tv_handle4)
            }
        }

    }

    /**
     * Joins the check item names with commas, so names A and B give "A,B". A null list returns an
     * empty string, and an empty list also joins to an empty string.
     */
    private fun getCheckItem(checkItems: List<CheckItem>?): String {
        if (checkItems == null) {
            return ""
        }
        val list = ArrayList<String>()
        for (item in checkItems) {
            list.add(item.check_item_name)
        }
        return TextUtils.join(",", list)
    }
}
