/*
 * Loads a paged hospital list filtered by type and district, a hospital history list, and a
 * province/city/area tree for a three-level picker. fetchData starts page 1 of the hospitals and
 * the area tree together. Each request passes a repository call and a result lambda to
 * BaseViewModel's launch and is collected in viewModelScope. The result lambda updates the private
 * list and then publishes it through the matching LiveData.
 */
package com.elrora.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lljjcoder.bean.CustomCityData
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.Area
import com.elrora.common.entry.City
import com.elrora.common.entry.Hospital
import com.elrora.common.entry.Province
import com.elrora.common.entry.RecommendHospitals
import com.elrora.home.repository.HomeRepository
import kotlinx.coroutines.flow.launchIn

class HomeAppointCheckViewModel : BaseViewModel() {

    private val repository by lazy { HomeRepository() }

    //三级联动层级数据源
    var cityDataList = ArrayList<CustomCityData>()

    private var localHospital = arrayListOf<RecommendHospitals>()
    val hospitalList = MutableLiveData<ArrayList<RecommendHospitals>>()

    private var localHospitalHis = arrayListOf<RecommendHospitals>()
    val hospitalHisList = MutableLiveData<ArrayList<RecommendHospitals>>()

    var typeInt = 0
    var districtId:String?=null
    private var page = 1
    private var isRefresh = false

    override fun fetchData() {
        super.fetchData()
        getHospitalList(true)
        loadCity()
    }

    fun getHospitalList(isRefresh: Boolean){
        this.isRefresh = isRefresh
        // A refresh requests page 1; any other call requests the next page, which is kept only
        // once it has loaded.
        val requestPage = if (isRefresh) {
            1
        } else {
            page + 1
        }
        launch({
            val type=getType()
            repository.getHospitalList(type,districtId,requestPage,"only_district")
        },  {
            // The page counter moves only here, after a result arrives: with page 3, a load-more
            // asks for 4, and page becomes 4 only when that data comes back.
            page = requestPage
            if (isRefresh) {
                // A refresh replaces the list object, and later load-more calls append to this new
                // object.
                localHospital = it.data
            }else{
                localHospital.addAll(it.data)
            }
            // The same ArrayList instance is posted each time, so observers get an object that
            // later appends will change.
            hospitalList.value = localHospital
        }).launchIn(viewModelScope)
    }

    /**
     * Only typeInt 3 gives "3"; 1, 2, the default 0 and any other value give "2".
     */
    private fun getType():String{
        var type="2"
        when(typeInt){
            1->type="2"
            2->type="2"
            3->type="3"
        }
        return type
    }

    fun getHospitalHis(orderType:String){
        launch({
            repository.getHospitalHis(orderType)
        },{
            // The history list is replaced on every result, not appended.
            localHospitalHis = it
            hospitalHisList.value = localHospitalHis
        }).launchIn(viewModelScope)
    }

    private fun loadCity() {
        launch({
            repository.getCityList()
        }, {
            // Builds a tree in which each province holds its cities, and each city holds its areas
            // as leaves. Numeric ids are turned into strings for CustomCityData.
            val tempCityData = arrayListOf<CustomCityData>()
            it.forEach { province ->
                val mProvinceData = arrayListOf<CustomCityData>()
                province.children.forEach { city ->
                    val children = arrayListOf<CustomCityData>()
                    city.children.forEach { area ->
                        children.add(CustomCityData(area.id.toString(), area.name))
                    }
                    val cityData = CustomCityData(city.id.toString(), city.name)
                    cityData.list=children
                    mProvinceData.add(cityData)
                }
                val provinceData = CustomCityData(province.id.toString(), province.name)
                provinceData.list = mProvinceData
                tempCityData.add(provinceData)
            }
            // Entries are appended to whatever cityDataList already holds, so each successful load
            // adds the whole tree again.
            cityDataList.addAll(tempCityData)
        }).launchIn(viewModelScope)
    }
}
