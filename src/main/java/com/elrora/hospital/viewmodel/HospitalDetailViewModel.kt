/*
 * Loads a hospital's detail through HospitalRepository and exposes it as LiveData, and lets the
 * user favorite or unfavorite it. Each action passes a request and a success handler to the
 * inherited launch, and the resulting flow is collected in viewModelScope, so it stops when the
 * ViewModel is cleared.
 */
package com.elrora.hospital.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.DoctorEntry
import com.elrora.common.entry.HospitalDetail
import com.elrora.common.entry.HospitalDetailEntry
import com.elrora.hospital.repository.HospitalRepository
import kotlinx.coroutines.flow.launchIn

class HospitalDetailViewModel : BaseViewModel() {
    val hospital = MutableLiveData<HospitalDetail>()
    val doctor = MutableLiveData<ArrayList<DoctorEntry>>()
    val photo = MutableLiveData<ArrayList<String>>()
    val isCollent = MutableLiveData<Boolean>()
    private val repository by lazy { HospitalRepository() }
    fun getHospitalLevel(id: String) {
        // One response fills three fields, and photo is taken from the same hospital object's
        // environment list.
        launch({ repository.getHospitalDetail(id) }, {
            hospital.value = it.hospital
            doctor.value = it.doctors
            photo.value = it.hospital.hospital_environment
        }).launchIn(viewModelScope)
    }
    fun favoriteHospital(id: String) {
        launch({ repository.favoriteHospital(id) }, {
            isCollent.value = true
            // The empty-string payload only signals that favorites changed, so subscribers to this
            // key can refresh.
            LiveEventBus.get<Any>("EVENT_COLLECT_RESULT").post("")
        }).launchIn(viewModelScope)
    }
    fun favoriteHospitalCancel(id: String) {
        launch({ repository.favoriteHospitalRemove(id) }, {
            isCollent.value = false
            LiveEventBus.get<Any>("EVENT_COLLECT_RESULT").post("")
        }).launchIn(viewModelScope)
    }
}
