/*
 * Exposes paged doctor lists as LiveData: recommended doctors for the stored coordinates, or the
 * doctors of one hospital by id.
 */
package com.elrora.hospital.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.DoctorEntry
import com.elrora.common.utils.Preference
import com.elrora.hospital.repository.HospitalRepository

class HospitalDoctorListViewModel : BaseViewModel() {
    /**
     * Coordinates are read through the Preference delegate under these keys, with an empty string
     * given as the default.
     */
    private var lat by Preference("ADDRESS_LAT", "")
    private var lng by Preference("ADDRESS_LON", "")
    private val repository by lazy { HospitalRepository() }
    /**
     * Each call asks the repository again and returns a new LiveData, so observe it once per
     * screen.
     */
    fun getRecommendDoctorList(): LiveData<PagingData<DoctorEntry>> {
        return repository.getRecommendDoctorList(lat,lng).asLiveData()
    }
    fun getHospitalDoctorList(id: String): LiveData<PagingData<DoctorEntry>> {
        return repository.getHospitalDoctorList(id).asLiveData()
    }
}
