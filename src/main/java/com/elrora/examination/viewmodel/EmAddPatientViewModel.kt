/*
 * Backs an add/edit patient screen. It loads a three-level region tree for a city picker, checks
 * form fields, and sends add, update, detail and delete requests through the repository. Each
 * request goes through the base class's launch, and the flow it returns is collected in
 * viewModelScope. The chosen district and avatar URL are kept here as state set by the caller, and
 * both add and update read them, so the caller must set the district before submitting. Add,
 * update and delete successes post to one event-bus key so other screens can reload the family
 * list.
 */
package com.elrora.examination.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lljjcoder.bean.CustomCityData
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.MineFamilyEntry
import com.elrora.common.entry.Province
import com.elrora.common.ext.normalToast
import com.elrora.examination.repository.EmAddFamilyRepository
import kotlinx.coroutines.flow.launchIn

class EmAddPatientViewModel : BaseViewModel() {

    /**
     * Created on first use, so a view model that never sends a request builds no repository.
     */
    private val repository: EmAddFamilyRepository by lazy {
        EmAddFamilyRepository()
    }

    /**
     * Set by the caller through setDistrictId. If it is null or empty, add and update stop with a
     * toast and send no request.
     */
    private var districtId: String? = null
    fun setDistrictId(id: String?) { districtId = id }
    /**
     * Holds province nodes. Each node's list holds its cities, and each city's list holds its
     * areas.
     */
    var cityDataList: ArrayList<CustomCityData> = arrayListOf()
    /**
     * Gets cityDataList once the tree is built, for the view to observe.
     */
    var cityDataListData = MutableLiveData<ArrayList<CustomCityData>>()

    var mineFamilyEntry = MutableLiveData<MineFamilyEntry>()
    /**
     * Stays empty until the caller sets a URL. Add and update send it as it stands.
     */
    private var currentImageUrl : String = ""
    fun getCurrentImageUrl() = currentImageUrl
    fun setCurrentImageUrl(url: String) { currentImageUrl = url }

    /**
     * Only the region list loads up front; patient details load on request through
     * getPatientDetail.
     */
    override fun fetchData() {
        loadCity()
    }

    // Converts the province/city/area tree into the city picker's data
    private fun loadCity() {
        launch(
            request = {
                repository.getCityList()
            },
            onSuccess = { data: ArrayList<Province> ->
                val cityList = arrayListOf<CustomCityData>()
                for (province in data) {
                    val cityData = arrayListOf<CustomCityData>()

                    for (city in province.children) {
                        val areaArrayList = arrayListOf<CustomCityData>()

                        for (area in city.children) {
                            // Numeric ids become strings for the picker data, so an area with id 5
                            // becomes "5".
                            areaArrayList.add(CustomCityData(area.id.toString(), area.name))
                        }
                        cityData.add(
                            CustomCityData(city.id.toString(), city.name).apply {
                                list = areaArrayList
                            }
                        )
                    }
                    // Built after its cities, so the province node carries the full nested list.
                    cityList.add(CustomCityData(province.id.toString(), province.name).apply {
                        list = cityData
                    })
                }

                cityDataList.addAll(cityList)
                cityDataListData.value = cityDataList
            },
        ).launchIn(viewModelScope)
    }

    /**
     * Checks run in a fixed order, and the first failure shows one toast and returns. So a call
     * shows at most one message, and a failed check sends no request.
     */
    fun addFamily(
        name: String,
        gender: String,
        phone: String,
        idCard: String,
        age: String,
        title: String
    ) {

        // An avatar is required only when title is non-empty. With an empty title this check is
        // skipped, and an empty currentImageUrl can be sent.
        if (title.isNotEmpty() && TextUtils.isEmpty(currentImageUrl)) {
            normalToast("请选择头像")
            return
        }

        if (name.isEmpty()) {
            normalToast("请填写姓名")
            return
        }

        if (phone.isEmpty()) {
            normalToast("请填写手机号")
            return
        }

        // districtId comes from setDistrictId, not from a parameter, so it holds the last value
        // the caller set.
        if (districtId.isNullOrEmpty()) {
            normalToast("请选择地区")
            return
        }

        if (idCard.isEmpty()) {
            normalToast("请填写身份证号")
            return
        }

        if (age.isEmpty()) {
            normalToast("请填写年龄")
            return
        }

        // The districtId ?: "" fallback only satisfies the type, since the check above has already
        // ruled out null and empty.
        launch(
            request = {
                repository.addFamilyMember(
                    name,
                    currentImageUrl,
                    idCard,
                    phone,
                    gender,
                    districtId ?: "",
                    age
                )
            },
            onSuccess = {
                normalToast("添加成功")
                LiveEventBus.get<Any>("EVENT_RELOAD_USER_Family").post("")
            },
        ).launchIn(viewModelScope)
    }

    fun getPatientDetail(id: String) {
        launch(
            request = {
                repository.getPatientDetail(id)
            },
            onSuccess = {
                mineFamilyEntry.value = it
            },
        ).launchIn(viewModelScope)
    }

    /**
     * No toast is shown on success; only the reload event is posted.
     */
    fun deletePatient(id: String) {
        launch(
            request = {
                repository.deletePatient(id)
            },
            onSuccess = {
                LiveEventBus.get<Any>("EVENT_RELOAD_USER_Family").post("")
            },
        ).launchIn(viewModelScope)
    }

    /**
     * Runs the same checks in the same order as addFamily but without the avatar check, so
     * whatever currentImageUrl holds is sent.
     */
    fun updateFamilyMember(
        id: Int,
        name: String,
        gender: String,
        phone: String,
        idCard: String,
        age: String,
        title: String
    ) {
        if (name.isEmpty()) {
            normalToast("请填写姓名")
            return
        }

        if (phone.isEmpty()) {
            normalToast("请填写手机号")
            return
        }

        if (districtId.isNullOrEmpty()) {
            normalToast("请选择地区")
            return
        }

        if (idCard.isEmpty()) {
            normalToast("请填写身份证号")
            return
        }

        if (age.isEmpty()) {
            normalToast("请填写年龄")
            return
        }

        // The reload event posted on success uses the same key as addFamily and deletePatient.
        launch(
            request = {
                repository.updateFamilyMember(
                    id,
                    name,
                    currentImageUrl,
                    idCard,
                    phone,
                    gender,
                    districtId ?: "",
                    age,

                )
            },
            onSuccess = {
                normalToast("保存成功")
                LiveEventBus.get<Any>("EVENT_RELOAD_USER_Family").post("")
            },
        ).launchIn(viewModelScope)
    }


}
