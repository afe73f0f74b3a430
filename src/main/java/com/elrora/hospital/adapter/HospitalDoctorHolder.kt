/*
 * Binds one DoctorEntry to a doctor list row: it loads the avatar with a default placeholder,
 * fills the text fields, and hides the skill line when there is no skill text.
 */
package com.elrora.hospital.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.DoctorEntry
import com.elrora.common.ext.load
import com.elrora.hospital.R

class HospitalDoctorHolder : SimpleHolder<DoctorEntry>(R.layout.hospital_item_list_suggest_doctor) {

    override fun bindItem(item: ItemHelper, data: DoctorEntry, payloads: List<Any>) {
        item.getViewById<ImageView>(R.id.iv_doctor_avatar) {
            it.load(data.face,R.drawable.common_icon_default_avatar)
        }
        // tv_doctor_desc is set twice, so the later call wins and it shows introduce rather than
        // skillful.
        item.setText(R.id.tv_doctor_name, data.name)
            .setText(R.id.tv_doctor_title, data.title)
            .setText(R.id.tv_doctor_desc, data.skillful)
            .setText(R.id.tv_hospital_name, data.hospital_name)
            .setText(R.id.tv_department, data.department_name)
            .setText(R.id.tv_skill, data.skillful)
            .setText(R.id.tv_doctor_desc, data.introduce)

        // Both branches set visibility, so the result never depends on the row's earlier state.
        if (TextUtils.isEmpty(data.skillful)) {
            item.setViewGone(R.id.tv_skill)
        } else {
            item.setViewVisible(R.id.tv_skill)
        }
    }

}
