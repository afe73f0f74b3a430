/*
 * Binds one HospitalCheckDoctoryItem row with a name, an avatar and a choice button. hasMore
 * toggles the button between the selected look ("已选") and the unselected look ("选择"), and it
 * colors the name and position to match. tv_choice is registered as the click target.
 */
package com.elrora.home.adapter

import android.widget.ImageView
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HospitalCheckDoctoryItem
import com.elrora.common.ext.load
import com.elrora.home.R

class HomeHospitalCheckSelectRightSecHosHolder :
    SimpleHolder<HospitalCheckDoctoryItem>(R.layout.home_item_hospital_check_right_src_hos) {

    override fun bindItem(item: ItemHelper, data: HospitalCheckDoctoryItem, payloads: List<Any>?) {
        // findViewById ends the chain by returning the ImageView. Its load call is given data.face
        // and the default avatar drawable.
        item
            .addOnClickListener(R.id.tv_choice)
            .setText(R.id.tv_name, data.name)
            .findViewById<ImageView>(R.id.iv_head)
            .load(
                data.face,
                R.drawable.common_icon_default_avatar
            )
        // Both branches set the button label, its background and all three text colors, so no part
        // of the other state survives a rebind.
        if (data.hasMore) {
            item
                .setTextColorRes(R.id.tv_name, R.color.theme_color)
                .setText(R.id.tv_choice, "已选")
                .setTextColorRes(R.id.tv_position, R.color.theme_color)
                .setTextColorRes(R.id.tv_choice, R.color.white)
                .setBackgroundResource(R.id.tv_choice, R.drawable.common_icon_person_choick_ok)
        } else {
            item
                .setTextColorRes(R.id.tv_choice, R.color.black_333)
                .setTextColorRes(R.id.tv_name, R.color.black_333)
                .setTextColorRes(R.id.tv_position, R.color.black_333)
                .setBackgroundResource(R.id.tv_choice, R.drawable.common_icon_person_choick_no)
                .setText(R.id.tv_choice, "选择")
        }
    }
}
