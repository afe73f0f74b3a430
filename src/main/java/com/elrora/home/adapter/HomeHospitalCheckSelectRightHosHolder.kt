/*
 * Builds a row for a check item and its doctors. The tick icon follows isCheck, and the expand
 * arrow and nested doctor list follow hasMore. Each bind fills a new nested list from
 * data.doctors. Tapping a doctor's choice button first posts the row position on
 * "EVENT_HOS_CHECK_DEPARTMENT_CHANGE". It then either clears that doctor and posts null, or makes
 * that doctor the row's only selected one and posts it. Both of these go on
 * "EVENT_HOS_CHECK_ITEM_CHANGE".
 */
package com.elrora.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.entry.HospitalCheckDoctoryItem
import com.elrora.common.entry.HospitalCheckItemEntry
import com.elrora.home.R

class HomeHospitalCheckSelectRightHosHolder() :
    SimpleHolder<HospitalCheckItemEntry>(R.layout.home_item_hospital_check_right) {

    override fun bindItem(
        item: ItemHelper,
        data: HospitalCheckItemEntry,
        payloads: MutableList<Any>?
    ) {
        // Tag and title clicks are handled by the outer adapter's child-click listener.
        item.addOnClickListener(R.id.iv_tag)
            .addOnClickListener(R.id.ll_title)
            .setText(R.id.tv_name, data.name)

        // Both branches set the icon because a reused row view may still show the previous row's
        // state.
        if (data.isCheck) {
            item.setImageResource(R.id.iv_logo, R.drawable.icon_check_ok) {}
        } else {
            item.setImageResource(R.id.iv_logo, R.drawable.icon_check_no) {}
        }
        if (data.hasMore) {
            item.setImageResource(R.id.iv_tag, R.drawable.common_icon_black_down_arrow) {}
            item.setViewVisible(R.id.rv_list)
        } else {
            item.setImageResource(R.id.iv_tag, R.drawable.common_icon_black_arrow) {}
            item.setViewGone(R.id.rv_list)
        }
        // Each bind gives this row's list its own adapter, holding this row's doctors.
        val hospitalCheckSelectRightSecHolder = SimplePagingAdapter(HomeHospitalCheckSelectRightSecHosHolder())
        // If the layout has no rv_list, the nested list is skipped here, but setList and the click
        // listener below are still set on the adapter.
        item.findViewById<RecyclerView>(R.id.rv_list)?.apply {
            layoutManager = LinearLayoutManager(item.context)
            adapter = hospitalCheckSelectRightSecHolder
        }
        // The elements are the row's own doctor objects, so hasMore changes below persist in
        // data.doctors.
        val list = arrayListOf<HospitalCheckDoctoryItem>()
        list.addAll(data.doctors)
        hospitalCheckSelectRightSecHolder.setList(item.adapter.mScope, list)
        hospitalCheckSelectRightSecHolder.setOnItemChildClickListener { l, v, p ->
            if (v.id == R.id.tv_choice) {
                // This is posted before the selection changes, so listeners learn the row before
                // the item event arrives.
                LiveEventBus.get<Any>("EVENT_HOS_CHECK_DEPARTMENT_CHANGE").post(item.position)
                // Tapping an already selected doctor deselects it, which leaves the row with no
                // doctor chosen.
                if (list[p].hasMore) {
                    list[p].hasMore = false
                    LiveEventBus.get<Any>("EVENT_HOS_CHECK_ITEM_CHANGE").post(null)
                } else {
                    // only the clicked doctor stays selected
                    list.forEachIndexed { index, _ ->
                        list[index].hasMore = (p == index)
                    }
                    // Example: doctors A (selected) and B; tapping B sets A false and B true, then
                    // posts B.
                    LiveEventBus.get<Any>("EVENT_HOS_CHECK_ITEM_CHANGE").post(list[p])
                }
                // The whole list is refreshed because selecting one doctor can clear another.
                hospitalCheckSelectRightSecHolder.notifyDataSetChanged()
            }
        }
    }
}
