/*
 * Builds one category row of a check-selection list: the title, the expand arrow, the tick icon
 * and a nested single-column list of the row's check items. For a combo row, every child copies
 * the combo flag and the row's checked state, and its price is hidden. For any other row, children
 * show their price, and the row stays checked only if it was already checked and every child is
 * selected. Tapping a child's name toggles that child, recomputes the row's checked state, rebinds
 * the row and posts the child on "EVENT_HOS_CHECK_ITEM_CHANGE".
 */
package com.elrora.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.entry.HospitalCheckItem
import com.elrora.common.entry.HospitalCheckItemEntry
import com.elrora.common.ext.i
import com.elrora.common.ext.normalToast
import com.elrora.home.R

class HomeHospitalCheckSelectRightHolder() :
    SimpleHolder<HospitalCheckItemEntry>(R.layout.home_item_hospital_check_right){
    override fun bindItem(
        item: ItemHelper,
        data: HospitalCheckItemEntry,
        payloads: MutableList<Any>?
    ) {
        // Tag and title clicks go to the outer adapter's child-click listener. Text colour and
        // icon are reset to unchecked first because the row view may be reused; the checked style
        // is applied further down.
        item.addOnClickListener(R.id.iv_tag)
            .addOnClickListener(R.id.ll_title)
            .setText(R.id.tv_name,data.name)
            .setTextColorRes(R.id.tv_name,R.color.black_333)
            .setImageResource(R.id.iv_logo, R.drawable.icon_check_no){}
        // On the row, hasMore means expanded: a down arrow and a visible nested list.
        if(data.hasMore){
            item.setImageResource(R.id.iv_tag, R.drawable.common_icon_black_down_arrow){}
            item.setViewVisible(R.id.rv_list)
        }else{
            item.setImageResource(R.id.iv_tag, R.drawable.common_icon_black_arrow){}
            item.setViewGone(R.id.rv_list)
        }
        val rv_list = item.findViewById<RecyclerView>(R.id.rv_list)
        val hospitalCheckSelectRightSecHolder = SimplePagingAdapter(HomeHospitalCheckSelectRightSecHolder())
        rv_list.layoutManager = GridLayoutManager(item.context,1)
        rv_list.adapter =   hospitalCheckSelectRightSecHolder
        // The list is new, but its elements are the row's own item objects, so the flags set below
        // also change the entries in data.check_items.
        val list = arrayListOf<HospitalCheckItem>()
        list.addAll(data.check_items)
        // Worked example for a non-combo row: isCheck starts true and the children's hasMore
        // values are true, false, true, so isCheck ends false. An empty list leaves isCheck as it
        // was.
        list.forEach {
            if(data.is_combo == "YES"){
                i("${data.name}:${it.name}")
                it.is_combo = data.is_combo
                it.hasMore = data.isCheck
                it.showMoney = false
            }else{
                it.showMoney = true
                //默认都是自选，只有是全选 才会显示 已选择
                data.isCheck = data.isCheck && it.hasMore
            }
        }
        //如果全选满足，用选择
        if(data.isCheck){
            item.setTextColorRes(R.id.tv_name,R.color.theme_color)
                .setImageResource(R.id.iv_logo, R.drawable.icon_check_ok){}
        }

        hospitalCheckSelectRightSecHolder.setList(item.adapter.mScope,list)
        hospitalCheckSelectRightSecHolder.setOnItemChildClickListener { l, v, p ->
            if(v.id == R.id.tv_name){
                if(data.is_combo == "YES"){
                    normalToast("套餐内检查项不能单独选中和取消")
                }else{
                    if(list[p].is_combo == "YES"){
                        normalToast("套餐内检查项不能单独取消")
                    }else{
                        list[p].hasMore = !list[p].hasMore
                        hospitalCheckSelectRightSecHolder.notifyItemChanged(p)
                        // Selecting the last unselected child checks the row, and deselecting any
                        // child unchecks it.
                        data.isCheck = list.all { it.hasMore }
                        // Rebinds the outer row so the title colour and tick icon follow. That
                        // rebind also rebuilds this nested adapter from the updated items.
                        item.adapter.notifyItemChanged(item.position)
                        LiveEventBus.get<Any>("EVENT_HOS_CHECK_ITEM_CHANGE").post(list[p])
                    }
                }
            }
        }
    }
}
