/*
 * Wraps two library dialogs behind static helpers: an XPopup confirm dialog and a wheel city
 * picker fed with caller-supplied data. Each helper takes a Context and a callback, builds and
 * shows its dialog itself, and reports the user's choice only through that callback. No state is
 * kept between calls. The city picker folds its three nullable levels into one SelectEntry.
 */
package com.elrora.common.dialog

import android.content.Context

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker
import com.lxj.xpopup.XPopup
import com.elrora.common.R
import com.elrora.common.entry.SelectEntry

class DialogFactory {
    companion object{

        fun showConfirmDialog(
            context: Context,
            title: String,
            content: String,
            cancelButtonText: String?="取消",
            confirmText: String?="确定",
            onConfirm: () -> Unit
        ) {
            // onConfirm runs only from the confirm button; the cancel listener is null, so
            // cancelling just closes the dialog.
            XPopup.Builder(context).asConfirm(
                title,
                content,
                cancelButtonText,
                confirmText,
                {
                    onConfirm()
                }, null, false
            ).show()
        }

        fun showCityPickerDialog(context: Context,data:List<CustomCityData>,block:(SelectEntry)->Unit){
            val cityPicker = CustomCityPicker(context)
            // Wheels are non-cyclic, so they stop at the first and last entries; the item layout
            // and the text view id must match, because the picker looks up that id inside each
            // item.
            val customConfig = CustomConfig.Builder()
                .setCityData(data)//设置自定义数据
                .title("选择城市")
                .cityCyclic(false).provinceCyclic(false).districtCyclic(false)
                .setCustomItemLayout(R.layout.common_layout_city)
                .setCustomItemTextViewId(R.id.tv_city)//自定义的item的id，内部会根据这个id来findviewbyid,然后赋值，
                .titleBackgroundColor("#F9F9F9")
                .setLineColor("#F9F9F9")
                .confirmTextSize(14)
                .cancelTextSize(14)
                .titleTextSize(14)
                .build()
            cityPicker.setCustomConfig(customConfig)
            cityPicker.setOnCustomCityPickerItemClickListener(object : OnCustomCityPickerItemClickListener() {

                override fun onSelected(
                    province: CustomCityData?,
                    city: CustomCityData?,
                    district: CustomCityData?
                ) {
                    super.onSelected(province, city, district)
                    // Each missing level becomes an empty string instead of null, and code comes
                    // from the district only: with district null the result is SelectEntry("",
                    // provinceName, cityName, "").
                    val code = district?.id?:""
                    val provinceName = province?.name?:""
                    val cityName = city?.name?:""
                    val districtName = district?.name?:""
                    block(
                        SelectEntry(
                            code, provinceName,
                            cityName, districtName
                        )
                    )
                }
            })
            // Shown after the config and listener are set, so the first selection already uses
            // both.
            cityPicker.showCityPicker()
        }


    }
}
