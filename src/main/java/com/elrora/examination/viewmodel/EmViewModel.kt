/*
 * Loads banners and labels, hospital levels and a paged hospital list into LiveData. fetchData
 * starts all three loads at once. Each list page is merged into localHospital, and the whole list
 * is then republished. The location comes from preference-backed strings, and a saved address is
 * parsed as JSON to get the area id.
 */
package com.elrora.examination.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.CheckBanners
import com.elrora.common.entry.EmLabel
import com.elrora.common.entry.HomeArea
import com.elrora.common.entry.HospitalLevelEntry
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.utils.Preference
import com.elrora.examination.repository.EmRepository

import kotlinx.coroutines.flow.launchIn

class EmViewModel : BaseViewModel() {

    private val repository: EmRepository by lazy { EmRepository() }
    val topBanner = MutableLiveData<CheckBanners>()
    val label = MutableLiveData<ArrayList<EmLabel>>()
    val level = MutableLiveData<ArrayList<HospitalLevelEntry>>()
    val hospitalList = MutableLiveData<ArrayList<RecommendHospitals>>()

    // 是否刷新
    private var isRefresh = false

    // 记录已加载的医院数据,分页时在本地追加
    var localHospital = arrayListOf<RecommendHospitals>()

    //地址
    private var address: String by Preference("ADDRESS", "")

    //经纬度
    private var lat: String by Preference("ADDRESS_LAT", "")
    private var lng: String by Preference("ADDRESS_LON", "")


    /**
     * The last page that loaded. It changes only in the success callback, so a failed request
     * leaves it as it was and the next call asks for the same page again.
     */
    private var page = 1

    override fun fetchData() {
        super.fetchData()
        loadHealthCheck()
        getHospitalLevel()
        // The first load is a refresh with an empty level id, so it asks for page 1 and replaces
        // the list.
        getHospitalList("", true)
    }


    /**
     * 加载头部数据
     */
    private fun loadHealthCheck() {
        launch(block = {
            repository.loadHealthCheck()
        }, success = {
            topBanner.value = it.banners
            label.value = it.labels
        }).launchIn(viewModelScope)
    }

    /**
     * 加载医院等级
     */
    private fun getHospitalLevel() {
        launch(block = {
            repository.getHospitalLevel()
        }, success = {
            level.value = it
        }).launchIn(viewModelScope)
    }

    /**
     * 加载医院列表,刷新时从第一页开始,否则加载下一页
     */
    fun getHospitalList(levelId: String, isRefresh: Boolean) {
        this.isRefresh = isRefresh
        // A refresh requests page 1. Otherwise the next page is requested, e.g. 1 -> 2, and kept
        // only once it has loaded.
        val requestPage = if (isRefresh) {
            1
        } else {
            page + 1
        }
        launch(block = {
            if (!TextUtils.isEmpty(address)) {
                // The saved address is a HomeArea stored as JSON; only its id is sent as the area.
                val areaEntry: HomeArea = Gson().fromJson(address, HomeArea::class.java)
                repository.getHospitalList(
                    "3",
                    lng,
                    lat,
                    levelId, requestPage, areaEntry.id.toString()
                )
            } else {
                // With no saved address, the area id is sent as an empty string.
                repository.getHospitalList("3", lng, lat, levelId, requestPage, "")
            }

        }, success = {
            page = requestPage
            if (isRefresh) {
                // A refresh adopts the response list itself, so later appends change that object.
                localHospital = it.data
            } else {
                // Appending changes the same list that hospitalList already holds. Setting it
                // again below notifies observers.
                localHospital.addAll(it.data)
            }
            hospitalList.value = localHospital
        }).launchIn(viewModelScope)
    }
}
