/*
 * Binds a MineFamilyEntry card. It registers five click targets and fills labeled text fields for
 * age ("年龄"), sex ("性别"), ID card number ("身份证号") and mobile ("手机号"). The delete icon's visibility
 * depends on the logged-in user read through LoginUtils, not on the entry.
 */
package com.elrora.home.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.MineFamilyEntry
import com.elrora.common.utils.LoginUtils
import com.elrora.home.R

class HomePatientManagerHolder :
    SimpleHolder<MineFamilyEntry>(R.layout.home_item_patient_manager) {

    override fun bindItem(item: ItemHelper, data: MineFamilyEntry, payloads: List<Any>?) {
        item
            .addOnClickListener(R.id.iv_do)
            .addOnClickListener(R.id.iv_enter)
            .addOnClickListener(R.id.iv_check)
            .addOnClickListener(R.id.iv_del)
            .addOnClickListener(R.id.item)
            .setText(R.id.tv_name, data.name)
            .setText(R.id.tv_base_info, "年龄：" + data.age + "岁")
            .setText(R.id.tv_base_info1, "性别：" + data.sex)
            .setText(R.id.tv_card, "身份证号：" + data.idcard)
            .setText(R.id.tv_phone, "手机号：" + data.mobile)
        val user = LoginUtils.getUser()
        // A null user and a null bypass_type both become "". Either way the check below shows the
        // delete icon.
        val bypass_type = user?.bypass_type ?: ""
        // For example, bypass_type "" shows iv_del, while "1" hides it. Both branches run on every
        // bind, so a reused row gets the right state.
        if ("" == bypass_type) {
            item.setViewVisible(R.id.iv_del)
        } else {
            item.setViewGone(R.id.iv_del)
        }
    }
}
