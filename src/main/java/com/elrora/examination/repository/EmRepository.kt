/*
 * Collects the examination module's service calls for health checks, hospitals, team discounts,
 * orders and the company booking form. All but one are suspend pass-throughs to getService(), so
 * errors reach the caller. The superior list is the exception: it is exposed as a Paging flow
 * backed by EmSuperiorSource.
 */
package com.elrora.examination.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.elrora.common.base.BaseRepository
import com.elrora.examination.paging.EmSuperiorSource

class EmRepository : BaseRepository() {
    suspend fun loadHealthCheck() = getService().getHealthCheck()

    suspend fun getHealthLevel() = getService().getHealthCheckLabel()

    suspend fun getHealthCheckDetail(id: String) = getService().getHealthDetail(id)

    suspend fun getHospitalLevel() = getService().getHospitalLevel()

    suspend fun getMineCenter() = getService().getMineCenter("")

    suspend fun getTeamDiscount(labelId: String, page: Int) =
        getService().getTeamDiscount(labelId, page)

    /**
     * Overload with district and hospital filters.
     */
    suspend fun getTeamDiscount(labelId: String, page: Int,district_id: String, hospital_id: String) =
        getService().getTeamDiscount(labelId, page,district_id,hospital_id)

    suspend fun getTeamDiscountBanner() = getService().getTeamDiscountBanner()

    /**
     * district_id defaults to an empty string, which is passed to the service unchanged.
     */
    suspend fun getHospitalList(type: String,page: Int, pageSize: Int,district_id: String = "") =
        getService().getHospitalList(type, page,pageSize,district_id)

    /**
     * This overload sends coordinates and level_id with the query. Unlike the overload above, it
     * passes no page size.
     */
    suspend fun getHospitalList(
        type: String,
        lng: String,
        lat: String,
        level_id: String,
        page: Int,
        district_id: String = ""

    ) = getService().getHospitalList(type, lng, lat, level_id, page,district_id)

    /**
     * This is not suspend: it returns a cold Flow that loads only once collected. pageSize is 20,
     * but EmSuperiorSource sends just the page number, so the server decides how many items a page
     * holds.
     */
    fun getSuperiorList() = Pager(
        config = PagingConfig(pageSize = 20)
    ) {
        // A new source is built for each generation, because Paging cannot reuse an invalidated
        // PagingSource.
        EmSuperiorSource()
    }.flow

    suspend fun getCityList()= getService().getCityList("")

    suspend fun order(comId: String,memberNum: String,remark: String,memberIds: String) = getService().order(comId,memberNum,remark,memberIds)

    suspend fun getHealthCheckHospital(districtId: String) = getService().getHealthCheckHospital(districtId)


    suspend fun getHealthCheckBudge() = getService().getHealthCheckBudge()

    suspend fun getCompanyNature() = getService().getCompanyNature()

    /**
     * All fourteen string fields go to the service in the order they are declared.
     */
    suspend fun companyHealthCheckOrder(linkman_name: String,linkman_position: String,linkman_mobile: String,linkman_email: String,company_name: String,company_phone: String,company_nature: String,average_budget: String,other_requirements: String,member_num: String,hospital_id: String,check_date: String,district_id: String,address: String) =
        getService().companyHealthCheckOrder(linkman_name,linkman_position,linkman_mobile,linkman_email,company_name,company_phone,company_nature,average_budget,other_requirements,member_num,hospital_id,check_date,district_id,address)
}
