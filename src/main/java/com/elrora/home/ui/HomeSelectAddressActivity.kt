/*
 * Screen for choosing a city and then one of its districts, keeping the chosen district as JSON in
 * the ADDRESS preference. fetchData asks the view model to load cities. subscribeUI fills the city
 * labels when cityList emits and restores the earlier choice or defaults to the first city.
 * Tapping a city loads its districts through queryAreaList. Tapping a district saves it, posts
 * EVENT_ADDRESS_CHANGE and closes the screen.
 */
package com.elrora.home.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.HomeArea
import com.elrora.common.entry.HomeCity
import com.elrora.common.utils.Preference
import com.elrora.common.widget.LabelsView
import com.elrora.home.R
import com.elrora.home.databinding.HomeActivitySelectAddressBinding
import com.elrora.home.viewmodel.HomeSelectAddressViewModel

/**
 * 选择地址页面
 */
@Route(path = "/home/address")
class HomeSelectAddressActivity : BaseDataBindingActivity<HomeActivitySelectAddressBinding>(),
    View.OnClickListener {

    /**
     * viewModel
     */
    private val homeViewModel by viewModels<HomeSelectAddressViewModel>()

    /**
     * 高德定位相关
     */
    private var mLocationClient: AMapLocationClient? = null
    private var aMapLocation: AMapLocation? = null


    /**
     * 当前用户选择的地址
     */
    private var address by Preference<String>("ADDRESS", "")


    /**
     * 当前用户选择的地址 纬度
     */
    private var lat by Preference<String>("ADDRESS_LAT", "")


    /**
     * 当前用户选择的地址 经度
     */
    private var lon by Preference<String>("ADDRESS_LON", "")


    /**
     * 定位
     */
    private var mLocationOption: AMapLocationClientOption? = null


    override fun getContentLayout() = R.layout.home_activity_select_address

    override fun setToolBarTitle() {
        getMBinding().ilToolbar.ivBack.setOnClickListener { finish() }
        getMBinding().ilToolbar.tvBarTitle.setText("选择地区")
    }

    /**
     * When a district was saved earlier, its JSON is parsed back into HomeArea and its mergename
     * is shown; with nothing saved, the text view keeps its layout default.
     */
    override fun initView() {
        if (!TextUtils.isEmpty(address)) {
            val gson = Gson()
            val homeArea: HomeArea = gson.fromJson<HomeArea>(address, HomeArea ::class.java)
            //地区数据
            getMBinding().tvLocationAddress.setText(homeArea!!.mergename)
        }
    }

    override fun addOnclick() {
        super.addOnclick()
        // The listener gets the tapped item as o and its index as i; o is cast to HomeCity, and a
        // null item makes the !! throw.
        getMBinding().labelCity.setOnLabelClickListener { baseLabelsLayout, o, i ->
            var homeCity: HomeCity? = o as HomeCity?
            var areas = homeViewModel.queryAreaList(homeCity!!)
            // A null or empty district list clears the district labels, so districts of the
            // previous city do not stay on screen.
            if (!areas.isNullOrEmpty()) {
                getMBinding().labelArea.setLabels(areas,
                    object : LabelsView.LabelTextProvider<HomeArea> {
                        override fun getLabelText(
                            label: TextView?,
                            position: Int,
                            data: HomeArea
                        ): CharSequence? {
                            return data.name
                        }
                    })
            } else {
                getMBinding().labelArea.setLabels(ArrayList())
            }
            // The tapped city is marked selected after the district labels have been replaced.
            getMBinding().labelCity.setSelects(i)
        }
        getMBinding().labelArea.setOnLabelClickListener { label, o, i ->
            //选择了区
            val homeArea: HomeArea = o as HomeArea
            val gson = Gson()
            // The whole HomeArea is stored as JSON; initView reads its mergename back, and
            // subscribeUI uses its pid and id to restore the selection.
            address = gson.toJson(homeArea)
            // The payload is an empty string, so listeners can only react to the event key; the
            // preference has already been written at this point.
            LiveEventBus.get<Any>("EVENT_ADDRESS_CHANGE").post("")
            finish()
        }
        getMBinding().tvLocationAddress.setOnClickListener(this)
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Runs each time cityList emits; a null or empty list leaves every label as it was.
        homeViewModel.cityList.observe(this) { homeAreaDtos: List<HomeCity?>? ->
            if (!homeAreaDtos.isNullOrEmpty()) {
                getMBinding().labelCity.setLabels(homeAreaDtos,
                    object : LabelsView.LabelTextProvider<HomeCity?> {
                        override fun getLabelText(
                            label: TextView?,
                            position: Int,
                            data: HomeCity?
                        ): CharSequence? {
                            // A null entry in the city list makes this !! throw while the labels
                            // are drawn.
                            return data!!.name
                        }
                    })
                // Restores the saved choice: the city whose id equals the stored pid is selected,
                // then its districts are loaded and the one with the stored id is selected.
                // Example: a stored area with pid 5 and id 12 selects city 5 and, in its list,
                // area 12. If no city matches, nothing is selected and the district labels stay
                // unchanged.
                if (!TextUtils.isEmpty(address)) {
                    //选中对应的 区 地址
                    val gson = Gson()
                    val homeArea: HomeArea = gson.fromJson<HomeArea>(address, HomeArea::class.java)
                    //查询，设置选中
                    for (i in homeAreaDtos.indices) {
                        // The loop does not stop at a match, so with duplicate city ids the last
                        // match is selected and its districts are shown.
                        if (homeAreaDtos[i]!!.id == homeArea.pid) {
                            getMBinding().labelCity.setSelects(i)
                            //查询区 数据
                            var areas = homeViewModel.queryAreaList(homeAreaDtos[i]!!)
                            //查询，设置选中
                            if (!areas.isNullOrEmpty()) {
                                getMBinding().labelArea.setLabels(areas,
                                    object : LabelsView.LabelTextProvider<HomeArea> {
                                        override fun getLabelText(
                                            label: TextView?,
                                            position: Int,
                                            data: HomeArea
                                        ): CharSequence? {
                                            return data.name
                                        }
                                    })
                                for (j in areas.indices) {
                                    if (areas[j].id == homeArea.id) {
                                        getMBinding().labelArea.setSelects(j)
                                    }
                                }
                            } else {
                                getMBinding().labelArea.setLabels(ArrayList())
                            }
                        }
                    }
                } else {
                    // With no saved address, the first city is selected and its districts are
                    // shown; index 0 exists because the list was checked as non-empty above.
                    getMBinding().labelCity.setSelects(0)
                    //默认 选中第一个城市
                    val areas = homeViewModel.queryAreaList(homeAreaDtos[0]!!);
                    //查询，设置选中
                    if (!areas.isNullOrEmpty()) {
                        getMBinding().labelArea.setLabels(areas,
                            object : LabelsView.LabelTextProvider<HomeArea> {
                                override fun getLabelText(
                                    label: TextView?,
                                    position: Int,
                                    data: HomeArea
                                ): CharSequence? {
                                    return data.name
                                }
                            })
                    } else {
                        getMBinding().labelArea.setLabels(ArrayList())
                    }
                }
            }
        }
    }

    /**
     * Gives the base class the same view model instance that this screen observes.
     */
    override fun getViewModel(): BaseViewModel = homeViewModel

    /**
     * Only the location text registers this activity as its click listener; tapping it closes the
     * screen and leaves the stored address unchanged.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_location_address -> {
                finish()
            }
        }
    }


    /**
     * 获取数据
     */
    override fun fetchData() {
        // The loaded cities arrive through cityList, which subscribeUI observes.
        homeViewModel.fetchData()
    }
}
