/*
 * Backs a company health-check booking form. fetchData starts three independent loads (a province,
 * city and district tree, budget options and company nature options), each built by the base class
 * launch helper and collected in viewModelScope. Results are stored as a plain list or as LiveData
 * arrays of display strings. loadSuggestHospital needs a district set through setDistrictId first.
 * confirm maps the chosen hospital name back to an id through hospitalList before submitting the
 * order.
 */
package com.elrora.examination.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lljjcoder.bean.CustomCityData
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.ext.normalToast
import com.elrora.examination.repository.EmRepository
import kotlinx.coroutines.flow.launchIn

class EmCompanyViewModel : BaseViewModel() {

    /**
     * Stays empty until loadCity succeeds, and results are appended rather than replaced, so a
     * caller reading it early gets an empty list.
     */
    private var cityDataList: ArrayList<CustomCityData> = arrayListOf()
    fun getCityDataList() = cityDataList
    /**
     * An empty value means no district is chosen yet; loadSuggestHospital refuses to run in that
     * state, and confirm sends the value unchanged.
     */
    private var districtId: String = ""
    fun setDistrictId(id: String) { districtId = id }
    var hospital: MutableLiveData<Array<String>> = MutableLiveData()
    var nature: MutableLiveData<Array<String>> = MutableLiveData()
    /**
     * Kept alongside the hospital names so that confirm can turn a displayed name back into its
     * id; each successful load replaces it.
     */
    var hospitalList: ArrayList<RecommendHospitals> = arrayListOf()
    var budge: MutableLiveData<Array<String>> = MutableLiveData()

    private val repository by lazy { EmRepository() }

    override fun fetchData() {
        super.fetchData()
        loadCity()
        loadHealthCheckBudge()
        loadCompanyNature()
    }

    private fun loadCity() {
        launch(block = { repository.getCityList() },
            success = {
                val cityList = arrayListOf<CustomCityData>()
                it.forEach { province ->
                    val cityList2 = arrayListOf<CustomCityData>()
                    // Builds three levels: each province holds its cities and each city holds its
                    // areas, with numeric ids converted to strings.
                    province.children.forEach { city ->
                        val areaList = arrayListOf<CustomCityData>()
                        city.children.forEach { area ->
                            areaList.add(CustomCityData(area.id.toString(), area.name))
                        }

                        cityList2.add(CustomCityData(city.id.toString(), city.name).apply {
                            list = areaList
                        })
                    }

                    cityList.add(CustomCityData(province.id.toString(), province.name).apply {
                        list = cityList2
                    })
                }

                cityDataList.addAll(cityList)
            }).launchIn(viewModelScope)
    }

    fun loadSuggestHospital() {
        // Stops here with a prompt instead of requesting hospitals for an empty district id.
        if (districtId.isEmpty()) {
            normalToast("请选择您所在的区域")
            return
        }
        launch(block = { repository.getHealthCheckHospital(districtId) },
            success = {
                hospitalList = it
                hospital.value = it.map { list -> list.name }.toTypedArray()
            }).launchIn(viewModelScope)
    }

    private fun loadHealthCheckBudge() {
        launch(block = { repository.getHealthCheckBudge() },
            success = {
                if (it.isNotEmpty()) budge.value = it.map { data -> data.text }.toTypedArray()
            }).launchIn(viewModelScope)
    }

    private fun loadCompanyNature() {
        launch(block = { repository.getCompanyNature() },
            success = {
                if (it.isNotEmpty()) nature.value = it.map { data -> data.text }.toTypedArray()
            }).launchIn(viewModelScope)
    }

    fun confirm(
        name: String,
        post: String,
        phone: String,
        email: String,
        companyArea: String,
        companyAddress: String,
        companyPhone: String,
        companyName: String,
        companyNature: String,
        exhospital: String,
        expensetype: String,
        personalnum: String,
        exnum: String,
        remark: String,
    ) {
        // Checks run in order and stop at the first empty field with its own prompt; only these
        // four contact fields are checked before submitting.
        if (name.isEmpty()) {
            normalToast("请填写联系人的姓名")
            return
        }
        if (post.isEmpty()) {
            normalToast("请填写联系人的职务")
            return
        }
        if (phone.isEmpty()) {
            normalToast("请填写联系人的电话")
            return
        }
        if (email.isEmpty()) {
            normalToast("请填写联系人的邮箱地址")
            return
        }
        // Id of the hospital whose name matches the chosen intent, or empty if none matches
        val hosId = hospitalList.find { it.name == exhospital }?.let { it.id.toString() } ?: ""

        // On success, mFinishLiveData becomes true so the screen can close; on failure, only the
        // server message is shown and the form stays open.
        launch(
            block = {
                repository.companyHealthCheckOrder(name,
                    post,
                    phone,
                    email,
                    companyName,
                    companyPhone,
                    companyNature,
                    expensetype,
                    remark,
                    personalnum,
                    hosId,
                    exnum,
                    districtId,
                    companyAddress)
            },
            success = { mFinishLiveData.value = true },
            error = { _, msg ->
                normalToast(msg)
            }).launchIn(viewModelScope)
    }
}
