/*
 * Loads data for a hospital screen: fetchData requests hospital levels and recommended doctors,
 * and getHospitalList pages through hospitals. Each request runs through the repository inside
 * BaseViewModel's launch, whose second lambda writes the result into LiveData, and the returned
 * flow is collected in viewModelScope. Hospital pages build up in localHospital, which is
 * republished whole after each load.
 */
package com.elrora.hospital.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.DoctorEntry
import com.elrora.common.entry.HomeArea
import com.elrora.common.entry.Hospital
import com.elrora.common.entry.HospitalLevelEntry
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.utils.Preference
import com.elrora.hospital.repository.HospitalRepository
import kotlinx.coroutines.flow.launchIn

class HospitalViewModel : BaseViewModel() {
    var isRefresh: Boolean = false
    private val repository: HospitalRepository by lazy { HospitalRepository() }
    val levelList = MutableLiveData<ArrayList<HospitalLevelEntry>>()
    val doctorList = MutableLiveData<ArrayList<DoctorEntry>>()
    val hospitalList = MutableLiveData<ArrayList<RecommendHospitals>>()
    var localHospital = ArrayList<RecommendHospitals>()
    var isNoMore=MutableLiveData<Boolean>()
    private var address: String by Preference("ADDRESS","")
    private var lat: String by Preference("ADDRESS_LAT","")
    private var lng: String by Preference("ADDRESS_LON","")
    /**
     * Number of the last hospital page kept; since it starts at 1, a first non-refresh call asks
     * for page 2.
     */
    private var page=1
    override fun fetchData() {
        super.fetchData()
        getHospitalLevel()
        getRecommendDoctor()
    }


    /**
     * 调用接口 获取医院级别
     */
    private fun getHospitalLevel(){
        launch({
            repository.getHospitalLevel()
        },{
            levelList.value = it
        }).launchIn(viewModelScope)
    }


    /**
     * 调用接口 获取推荐医生
     */
    private fun getRecommendDoctor(){
        launch({
            repository.getRecommendDoctor()
        },{
            doctorList.value = it
        }).launchIn(viewModelScope)
    }


    /**
     * 调用接口 获取医院列表
     */

    fun getHospitalList(levelId: String, isRefresh: Boolean){
        this.isRefresh=isRefresh
        // Pages start at 1. A refresh requests page 1, and any other call requests the next page,
        // which is kept only once it has loaded.
        val requestPage = if(isRefresh){
            1
        }else{
            page + 1
        }

        launch({
            // The stored address holds HomeArea JSON whose id is sent as the area; when it is
            // empty, the request carries no area id.
            if(!TextUtils.isEmpty(address)) {
                var data=Gson().fromJson(address,HomeArea::class.java)
                repository.getHospitalList("2", lng, lat, levelId,requestPage,data.id.toString())
            }else{
                repository.getHospitalList("2", lng, lat, levelId,requestPage)
            }

        },{
            // Set only inside the result lambda, so if no result arrives, page stays unchanged and
            // the next call asks for the same page again.
            page = requestPage
            if(isRefresh){
                // A refresh replaces the list, while a next page is appended, so 20 kept items
                // plus 20 new ones give 40.
                localHospital=it.data
            }else{
                localHospital.addAll(it.data)
            }
            hospitalList.value = localHospital

        }).launchIn(viewModelScope)
    }
}
