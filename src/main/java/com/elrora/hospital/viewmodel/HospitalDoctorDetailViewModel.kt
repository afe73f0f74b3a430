/*
 * Fetches one doctor's detail by id through HospitalRepository and publishes it in doctor, running
 * the request via the inherited launch and collecting it in viewModelScope.
 */
package com.elrora.hospital.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.DoctorDetailEntry
import com.elrora.hospital.repository.HospitalRepository
import kotlinx.coroutines.flow.launchIn

class HospitalDoctorDetailViewModel: BaseViewModel() {
    val doctor = MutableLiveData<DoctorDetailEntry>()
    private val repository by lazy { HospitalRepository() }
    fun loadDoctorDetail(id: String) {
        launch({ repository.getDoctorDetail(id) }, {
            doctor.value = it
        }).launchIn(viewModelScope)
    }
}
