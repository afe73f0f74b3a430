/*
 * Loads the data for a group-buy screen and publishes it through LiveData. fetchData requests
 * labels, the banner and recommended hospitals, and a paged discount list is loaded separately.
 * Assigning page or pageClinic starts a load through the observable delegates. Both loaders share
 * localEmList and emList, and they make no request until id is set. When a saved address exists,
 * it is parsed as a HomeArea JSON, and its id narrows the hospital and clinic requests.
 */
package com.elrora.examination.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.EmLabel
import com.elrora.common.entry.EmSuperiorEntry
import com.elrora.common.entry.HomeArea
import com.elrora.common.entry.HomeImage
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.utils.Preference
import com.elrora.examination.repository.EmRepository
import kotlinx.coroutines.flow.launchIn
import kotlin.properties.Delegates

class EmGroupBuyViewModel: BaseViewModel() {

    private val repository by lazy { EmRepository() }
    private var localEmList = arrayListOf<EmSuperiorEntry>()
    /**
     * The address is persisted through Preference under "ADDRESS", and an empty value means no
     * area is stored.
     */
    private var address: String by Preference("ADDRESS", "")
    val label = MutableLiveData<ArrayList<EmLabel>>()
    val topBanner = MutableLiveData<ArrayList<HomeImage>>()
    var emList = MutableLiveData<ArrayList<EmSuperiorEntry>>()
    val hospitalList = MutableLiveData<ArrayList<RecommendHospitals>>()

    var id = ""
    /**
     * A value of -1 means no hospital is chosen; otherwise it is an index into hospitalList.
     */
    var choiceItem = -1

    // Setting a page reloads the list; page 1 replaces it, any other page appends
    var page : Int by Delegates.observable(1) { _, _, newValue ->
        if (newValue == 1) getTeamDiscount(true) else getTeamDiscount(false)
    }

    /**
     * The callback runs on every assignment, even with an unchanged value, so setting 1 again
     * forces a fresh first page.
     */
    var pageClinic : Int by Delegates.observable(1) { _, _, newValue ->
        if (newValue == 1) getTeamDiscountClinic(true) else getTeamDiscountClinic(false)
    }

    override fun fetchData() {
        super.fetchData()
        getHealthLabel()
        getTopBanner_2()
        getHospitalList_2()
    }

    fun getHospitalList_2() {
        launch({
            // The stored area id is passed only when an address exists; otherwise the overload
            // without it is used.
            if (!TextUtils.isEmpty(address)) {
                val gson = Gson()
                val data = gson.fromJson(address,HomeArea::class.java)
                repository.getHospitalList("3", 1, 1000, data.id.toString())

            } else {
                repository.getHospitalList("3", 1, 1000)

            }
        }, {
            hospitalList.value = it.data
        }).launchIn(viewModelScope)
    }

    private fun getHealthLabel() {
        launch({
            repository.getHealthLevel()
        }, {
            label.value = it
        }).launchIn(viewModelScope)
    }

    private fun getTopBanner_2() {
        launch({
            repository.getTeamDiscountBanner()
        }, {
            topBanner.value = it
        }).launchIn(viewModelScope)
    }

    private fun getTeamDiscount(isRefresh: Boolean) {
        // Without an id, no request is made and the current cache, possibly empty, is republished.
        if (TextUtils.isEmpty(id)) {
            emList.value = localEmList
            return
        }
        launch({
            repository.getTeamDiscount(id, page)
        }, {
            if (isRefresh) {
                // A refresh replaces the cache object itself, so later pages append to this
                // response list.
                localEmList = it.data!!
            } else {
                localEmList.addAll(it.data!!)
            }
            emList.value = localEmList
        }).launchIn(viewModelScope)
    }

    private fun getTeamDiscountClinic(isRefresh: Boolean) {
        if (TextUtils.isEmpty(id)) {
            emList.value = localEmList
            return
        }
        launch({
            if (!TextUtils.isEmpty(address)) {
                val gson = Gson()
                val data = gson.fromJson(address,HomeArea::class.java)
                repository.getTeamDiscount(id, pageClinic, data.id.toString(), getHospitalId())

            } else {
                // With no stored address, an empty area string is sent along with the hospital
                // filter.
                repository.getTeamDiscount(id, pageClinic, "", getHospitalId())
            }
        }, {
            if (isRefresh) {
                // Null data is treated as an empty list, so a refresh with no data clears the
                // list.
                localEmList = it.data ?: arrayListOf()

            } else {
                localEmList.addAll(it.data ?: arrayListOf())
            }
            emList.value = localEmList
        }).launchIn(viewModelScope)
    }

    private fun getHospitalId(): String {
        // For example, choiceItem 2 with three hospitals selects the third. With two hospitals, -1
        // or a null list, the result is "".
        return if (choiceItem != -1 && choiceItem < (hospitalList.value?.size ?: 0)) {
            hospitalList.value?.get(choiceItem)?.id.toString()

        } else ""
    }


}
