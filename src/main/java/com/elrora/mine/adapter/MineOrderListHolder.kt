/*
 * Binds each row of the order list layout with a fixed state picked by row position rather than by
 * the HomeTitleEntry. There are six states, covering treatment, follow-up, cancellation and
 * refund. Every branch sets the visibility of all four buttons itself, so a reused view needs no
 * separate reset.
 */
package com.elrora.mine.adapter

import android.graphics.Color
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HomeTitleEntry
import com.elrora.mine.R

//我的 待诊疗
class MineOrderListHolder : SimpleHolder<HomeTitleEntry>(R.layout.mine_item_order_list) {
    override fun bindItem(item: ItemHelper, data: HomeTitleEntry, payloads: MutableList<Any>) {
        // All four buttons are registered on every bind, whether or not the chosen state shows
        // them. A button that is gone receives no taps, so only visible actions can fire.
        item.addOnClickListener(R.id.tv_handle)
            .addOnClickListener(R.id.tv_handle2)
            .addOnClickListener(R.id.tv_handle3)
            .addOnClickListener(R.id.tv_handle4)
        // The state comes only from the row position and cycles every six rows; data is never
        // read. Rows 0, 6 and 12 show 待诊疗, and row 8 shows 已回访.
        val position = item.position % 6
        // A non-negative position gives 0 to 5. A negative one gives a negative remainder, so no
        // branch runs and the view keeps its previous labels.
        when (position) {
            // Remainder 0, for example rows 0 and 6: pending treatment in red, with the handle and
            // reject-order buttons.
            0 -> {
                item.setTextColor(R.id.tv_state_detail, Color.parseColor("#FF0000"))
                    .setText(R.id.tv_state_detail, "待诊疗")
                    .setViewVisible(R.id.tv_handle)
                    .setText(R.id.tv_handle, "处理")
                    .setViewVisible(R.id.tv_handle2)
                    .setText(R.id.tv_handle2, "拒绝接单")
                    .setViewGone(R.id.tv_handle3)
                    .setViewGone(R.id.tv_handle4)
            }
            // Remainder 1, for example row 7: the only state that shows all four buttons, for
            // follow-up, delete, refund and referral.
            1 -> {
                item.setTextColor(R.id.tv_state_detail, Color.parseColor("#66CC66"))
                    .setText(R.id.tv_state_detail, "已诊疗")
                    .setViewVisible(R.id.tv_handle)
                    .setText(R.id.tv_handle, "回访")
                    .setViewVisible(R.id.tv_handle2)
                    .setText(R.id.tv_handle2, "删除订单")
                    .setViewVisible(R.id.tv_handle3)
                    .setText(R.id.tv_handle3, "退款")
                    .setViewVisible(R.id.tv_handle4)
                    .setText(R.id.tv_handle4, "转诊")
            }
            // Remainder 2, for example row 8: followed up in blue, with view-follow-up and delete.
            2 -> {
                item.setTextColor(R.id.tv_state_detail, Color.parseColor("#2849C2"))
                    .setText(R.id.tv_state_detail, "已回访")
                    .setViewVisible(R.id.tv_handle)
                    .setText(R.id.tv_handle, "查看回访")
                    .setViewVisible(R.id.tv_handle2)
                    .setText(R.id.tv_handle2, "删除订单")
                    .setViewGone(R.id.tv_handle3)
                    .setViewGone(R.id.tv_handle4)
            }
            // Remainder 3: cancelled in grey, with delete as the only action.
            3 -> {
                item.setTextColor(R.id.tv_state_detail, Color.parseColor("#999999"))
                    .setText(R.id.tv_state_detail, "已取消")
                    .setViewGone(R.id.tv_handle)
                    .setViewVisible(R.id.tv_handle2)
                    .setText(R.id.tv_handle2, "删除订单")
                    .setViewGone(R.id.tv_handle3)
                    .setViewGone(R.id.tv_handle4)
            }
            // Remainder 4: refunded, in the same green as remainder 1, with delete only.
            4 -> {
                item.setTextColor(R.id.tv_state_detail, Color.parseColor("#66CC66"))
                    .setText(R.id.tv_state_detail, "已退款")
                    .setViewGone(R.id.tv_handle)
                    .setViewVisible(R.id.tv_handle2)
                    .setText(R.id.tv_handle2, "删除订单")
                    .setViewGone(R.id.tv_handle3)
                    .setViewGone(R.id.tv_handle4)
            }
            // Remainder 5, for example row 11: refund in progress, with every button hidden, so
            // the row offers no action at all.
            5 -> {
                item.setTextColor(R.id.tv_state_detail, Color.parseColor("#2B4BC2"))
                    .setText(R.id.tv_state_detail, "退款中")
                    .setViewGone(R.id.tv_handle)
                    .setViewGone(R.id.tv_handle2)
                    .setViewGone(R.id.tv_handle3)
                    .setViewGone(R.id.tv_handle4)
            }
        }
    }
}
