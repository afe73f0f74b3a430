/*
 * Binds a MineFamilyEntry card in the selector layout. It fills the same labeled fields as
 * HomePatientManagerHolder and registers tv_edit in place of the whole-item click. bindItem never
 * changes iv_del's visibility here.
 */
package com.elrora.home.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.MineFamilyEntry
import com.elrora.home.R

class HomePatientManagerSelectorHolder :
    SimpleHolder<MineFamilyEntry>(R.layout.home_item_patient_manager_selector) {

    override fun bindItem(item: ItemHelper, data: MineFamilyEntry, payloads: List<Any>?) {
        item
            .addOnClickListener(R.id.iv_do)
            .addOnClickListener(R.id.iv_enter)
            .addOnClickListener(R.id.iv_check)
            .addOnClickListener(R.id.iv_del)
            .addOnClickListener(R.id.tv_edit)
            .setText(R.id.tv_name, data.name)
            .setText(R.id.tv_base_info, "年龄：" + data.age + "岁")
            .setText(R.id.tv_base_info1, "性别：" + data.sex)
            .setText(R.id.tv_card, "身份证号：" + data.idcard)
            .setText(R.id.tv_phone, "手机号：" + data.mobile)
    }
}
