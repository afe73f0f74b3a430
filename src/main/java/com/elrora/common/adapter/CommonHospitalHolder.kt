/*
 * Fills the hospital list row from a RecommendHospitals entry and opens the hospital detail route
 * when the row is tapped, passing the id as a string.
 */
package com.elrora.common.adapter

import com.alibaba.android.arouter.launcher.ARouter
import android.view.View
import android.widget.ImageView
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.R
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.ext.load

class CommonHospitalHolder : SimpleHolder<RecommendHospitals>(R.layout.common_item_hospital) {

    override fun bindItem(
        item: ItemHelper,
        data: RecommendHospitals,
        payloads: MutableList<Any?>
    ) {
        item.addOnClickListener(R.id.cl_hospital)

        item.getViewById<ImageView>(R.id.iv_hospital_cover) {
            it.load(data.thumbnail)
        }
        item.setText(R.id.tv_hospital_name, data.name)
            .setText(R.id.tv_hospital_address, data.address)
            .setText(R.id.tv_hospital_time, "上午${data.am_work_time} 下午${data.pm_work_time}")
            .setText(R.id.tv_department, data.introduce)
            .setText(R.id.tv_hospital_degree, data.level)
            .setText(R.id.tv_hospital_distance, "${data.distance}Km")

        item.findViewById<View>(R.id.cl_hospital).setOnClickListener {
            ARouter.getInstance().build("/hospital/hospital_detail")
                .withString("BUNDLE_ID", data.id.toString()).navigation()
        }
    }
}
