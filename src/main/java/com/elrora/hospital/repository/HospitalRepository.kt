/*
 * Exposes the hospital and doctor network calls to view models, mostly as suspend pass-throughs to
 * the service returned by BaseRepository's getService, which hand back the BaseRes wrapper
 * unchanged. Two methods return Paging flows instead, where RecommendDoctorSource and
 * HospitalDoctorSource load the pages. Errors are not caught here, so a failing suspend call
 * propagates to the caller's coroutine. The class holds no state of its own.
 */
package com.elrora.hospital.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.elrora.common.base.BaseRepository
import com.elrora.common.entry.DoctorDetailEntry
import com.elrora.common.entry.DoctorEntry
import com.elrora.common.entry.Hospital
import com.elrora.common.entry.HospitalDetailEntry
import com.elrora.common.entry.HospitalLevelEntry
import com.elrora.common.model.BaseRes
import com.elrora.hospital.paging.HospitalDoctorSource
import com.elrora.hospital.paging.RecommendDoctorSource
import kotlinx.coroutines.flow.Flow

class HospitalRepository : BaseRepository() {

    suspend fun getHospitalLevel(): BaseRes<ArrayList<HospitalLevelEntry>> = getService().getHospitalLevel()

    suspend fun getRecommendDoctor(): BaseRes<ArrayList<DoctorEntry>> = getService().getRecommendDoctor()

    suspend fun getDoctorDetail(id: String): BaseRes<DoctorDetailEntry> {
        return getService().getHospitalDoctorDetail(id)
    }

    suspend fun favoriteHospital(id: String): BaseRes<Any> {
        return getService().favoriteHospital(id)
    }

    /**
     * Removal goes through the service's favoriteArticleRemove with the constant "2" as its second
     * argument, not through a hospital-specific call.
     */
    suspend fun favoriteHospitalRemove(id: String): BaseRes<Any> {
        return getService().favoriteArticleRemove(id, "2")
    }

    /**
     * All filters are forwarded as given, in this order, and district_id defaults to an empty
     * string when the caller omits it. The page number comes from the caller, unlike the
     * Pager-based lists below.
     */
    suspend fun getHospitalList(
        type: String,
        lng: String,
        lat: String,
        level_id: String,
        page: Int,
        district_id: String = ""
    ): BaseRes<Hospital> {
        return getService().getHospitalList(
            type, lng, lat, level_id, page, district_id
        )
    }

    suspend fun getHospitalDetail(id: String): BaseRes<HospitalDetailEntry> {
        return getService().getHospitalDetail(id)
    }

    /**
     * The parameter order here is lat then lng, the reverse of getHospitalList and
     * HospitalListRepository, and it is passed to RecommendDoctorSource in that order.
     */
    fun getRecommendDoctorList(
        lat: String,
        lng: String,
    ): Flow<PagingData<DoctorEntry>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { RecommendDoctorSource(lat, lng) }
    ).flow

    /**
     * Pages of 20 doctors for one hospital id, with a new HospitalDoctorSource created each time
     * Paging needs a source.
     */
    fun getHospitalDoctorList(
        id: String,
    ): Flow<PagingData<DoctorEntry>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { HospitalDoctorSource(id) }
    ).flow
}
