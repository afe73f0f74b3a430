/*
 * Exposes a paged list of recommended hospitals as LiveData, built from HospitalListRepository
 * with coordinates read through Preference.
 */
package com.elrora.hospital.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.utils.Preference
import com.elrora.hospital.repository.HospitalListRepository

class HospitalListViewModel : BaseViewModel() {
    private var lat by Preference("ADDRESS_LAT", "")
    private var lng by Preference("ADDRESS_LON", "")
    private val repository by lazy { HospitalListRepository() }
    fun getRecommendHospital(): LiveData<PagingData<RecommendHospitals>> {
        // Each call starts a new paged stream, and longitude is passed before latitude here.
        return repository.getRecommendHospital(lng,lat).asLiveData()
    }
}
