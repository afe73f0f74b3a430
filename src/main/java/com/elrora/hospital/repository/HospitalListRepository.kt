/*
 * Supplies a paged stream of recommended hospitals near a position, where HospitalSource does the
 * actual page loading with the given longitude and latitude and this class only wires it to
 * Paging.
 */
package com.elrora.hospital.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.elrora.common.base.BaseRepository
import com.elrora.common.entry.RecommendHospitals
import com.elrora.hospital.paging.HospitalSource
import kotlinx.coroutines.flow.Flow

class HospitalListRepository: BaseRepository() {

    /**
     * Each call builds a new Pager and cold Flow, and the factory makes a fresh HospitalSource
     * whenever Paging asks for one (for example on refresh), always with the same lng and lat.
     */
    fun getRecommendHospital(
        lng: String,
        lat: String
    ): Flow<PagingData<RecommendHospitals>> = Pager(
        config = PagingConfig(pageSize = 30),
        pagingSourceFactory = { HospitalSource(lng, lat) }
    ).flow
}
