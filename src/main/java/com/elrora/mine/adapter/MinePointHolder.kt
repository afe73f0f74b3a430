/*
 * Binds one account-statement entry into a row with its title, order number, date and a signed,
 * coloured amount. It also registers tv_right and the whole item as click targets. Order-number
 * views are shown or hidden from the order number, and the isCheck flag switches between a
 * one-line and a fully expanded title with matching arrow icons.
 */
package com.elrora.mine.adapter

import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.AccountEntryData
import com.elrora.mine.R

class MinePointHolder : SimpleHolder<AccountEntryData>(R.layout.mine_item_point) {
    override fun bindItem(item: ItemHelper, data: AccountEntryData, payloads: List<Any>) {
        item.setText(R.id.tv_point_title, data.remark.toString())
                .setText(R.id.tv_order_no, data.order_no)
                .setText(R.id.tv_date, data.create_date)
                .addOnClickListener(R.id.tv_right)
                .addOnClickListener(R.id.item)
                .setTextColor(R.id.tv_amount, ContextCompat.getColor(item.context, R.color.red)) { view: TextView ->
                    if (data.flow_direction == "IN") {
                        // Only flow_direction "IN" takes this plus/green branch; any other value,
                        // null included, gets the minus sign and red colour.
                        view.text = "+${data.amount}元"
                        view.setTextColor(ContextCompat.getColor(item.context, R.color.green))
                    } else {
                        view.text = "-${data.amount}元"
                        view.setTextColor(ContextCompat.getColor(item.context, R.color.red))
                    }
                }
        // The number and its label tv_ordet_index change together, and both branches set
        // visibility explicitly so a reused row never keeps an earlier row's state.
        if (TextUtils.isEmpty(data.order_no) || "无" == data.order_no) {
            item.setViewGone(R.id.tv_order_no)
                .setViewGone(R.id.tv_ordet_index)
        } else {
            item.setViewVisible(R.id.tv_order_no)
                .setViewVisible(R.id.tv_ordet_index)
        }
        if (data.isCheck) {
            // 10000 works as no practical limit, so an expanded row shows the whole remark.
            item.findViewById<TextView>(R.id.tv_point_title).maxLines = 10000
            item.setImageResource(R.id.tv_right, R.drawable.common_icon_black_down_arrow){}
        } else {
            item.findViewById<TextView>(R.id.tv_point_title).maxLines = 1
            item.setImageResource(R.id.tv_right, R.drawable.common_icon_black_arrow){}
        }
    }
}
