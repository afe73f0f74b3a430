/*
 * Gathers the home module's data calls in one place. Every method except getArticleList is a
 * suspend function that forwards its arguments to the object from getService() and returns its
 * BaseRes unchanged and unchecked. getArticleList is not suspending; it builds a Paging Pager over
 * HomeArticleSource instead. Several calls have overloads that differ only by extra arguments.
 * Some forward their arguments in a different order or add fixed values, so callers must pick the
 * overload that matches the data they hold.
 */
package com.elrora.home.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.elrora.common.base.BaseRepository
import com.elrora.common.entry.AccountBalanceEntry
import com.elrora.common.entry.Article
import com.elrora.common.entry.ArticleEntry
import com.elrora.common.entry.ChargeEntry
import com.elrora.common.entry.ClinicUnRead
import com.elrora.common.entry.CouponEntry
import com.elrora.common.entry.ExaminationDetailEntry
import com.elrora.common.entry.FamilyDoctorEntry
import com.elrora.common.entry.HomeEntry
import com.elrora.common.entry.HomeProvince
import com.elrora.common.entry.Hospital
import com.elrora.common.entry.HospitalCheckItemEntry
import com.elrora.common.entry.MineCenterEntry
import com.elrora.common.entry.MineFamilyEntry
import com.elrora.common.entry.NoticeEntry
import com.elrora.common.entry.OrderResultIndexEntry
import com.elrora.common.entry.Province
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.model.BaseRes
import com.elrora.common.model.PageEntry
import com.elrora.home.paging.HomeArticleSource

import kotlinx.coroutines.flow.Flow

class HomeRepository : BaseRepository() {


    suspend fun getHomeData(): BaseRes<HomeEntry> {
        return getService().getHomeData()
    }

    suspend fun getAccountBalance() : BaseRes<AccountBalanceEntry>{
        return getService().getAccountBalance()
    }

    suspend fun getFamilyDoctor() : BaseRes<FamilyDoctorEntry> {
        return getService().getFamilyDoctor()
    }

    suspend fun getHospitalHis(orderType: String): BaseRes<ArrayList<RecommendHospitals>> {
        return getService().getHospitalHis(orderType)
    }

    suspend fun getClineUnRead() : BaseRes<ClinicUnRead> {
        return getService().getClineUnRead()
    }

    suspend fun getHomeNotices() : BaseRes<PageEntry<ArrayList<NoticeEntry>>> {
        return getService().getHomeNotices()
    }

    /*
    * 推荐医院列表
    * */
    suspend fun getRecommendHospitalList(lng : String, lat : String, page : Int,area_id : String) : BaseRes<Hospital> {
        return getService().getRecommendHospitalList(lng, lat, page, area_id)
    }

    suspend fun getArticle(id : String): BaseRes<ArticleEntry>{
        return getService().getArticle(id)
    }

    suspend fun getAddress():BaseRes<ArrayList<HomeProvince>>{
        return getService().getAddress()
    }

    suspend fun getMineCenter() : BaseRes<MineCenterEntry>{
        // Always sends an empty string as the only argument, so callers cannot supply that value
        // through this method.
        return getService().getMineCenter("")
    }

    suspend fun getDoctorPatients(page: String) : BaseRes<PageEntry<List<MineFamilyEntry>>>{
        return getService().getDoctorPatients(page)
    }


    suspend fun removeFamilyMember(id : String) : BaseRes<Any>{
        return getService().removeFamilyMember(id)
    }

    suspend fun favoriteArticle(id : String) : BaseRes<Any>{
        return getService().favoriteArticle(id)
    }

    suspend fun favoriteArticleRemove(id: String) : BaseRes<Any>{
        // The second argument is fixed at "1"; the matching add call, favoriteArticle, sends only
        // the id.
        return getService().favoriteArticleRemove(id,"1")
    }

    /**
     * Each call builds a new Pager with its own flow, so a caller should collect one flow rather
     * than call this again for every screen update. The factory makes a fresh HomeArticleSource
     * whenever Paging needs a new source, such as after a refresh. pageSize 20 is only a hint:
     * HomeArticleSource.load never reads params.loadSize, so the server decides how many items a
     * page holds.
     */
    fun getArticleList(): Flow<PagingData<Article>> {
        return Pager(
            PagingConfig(pageSize = 20),
            pagingSourceFactory = { HomeArticleSource() }
        ).flow
    }

    suspend fun getHealthCheckHospital(district_id: String) : BaseRes<ArrayList<RecommendHospitals>>{
        return getService().getHealthCheckHospital(district_id)
    }

    /**
     * Differs from the five-argument overload further down only by adding district_id, which is
     * forwarded last.
     */
    suspend fun getHospitalList(type : String?, lng : String,lat : String,level_id : String,page : Int,district_id: String) : BaseRes<Hospital>{
        return getService().getHospitalList(type,lng,lat,level_id,page,district_id)
    }

    /**
     * Forwards pageNo before district_id, the reverse of this signature's order. When
     * only_district is omitted it defaults to an empty string rather than null.
     */
    suspend fun getHospitalList(type : String?,district_id: String?,pageNo : Int,only_district : String? = "") : BaseRes<Hospital>{
        return getService().getHospitalList(type,pageNo,district_id,only_district)
    }

    suspend fun getHospitalList(type : String?, lng : String,lat : String,level_id : String,page : Int) : BaseRes<Hospital>{
        return getService().getHospitalList(type,lng,lat,level_id,page)
    }

    suspend fun getCityList(): BaseRes<ArrayList<Province>> {
        // Always sends an empty string as the only argument.
        return getService().getCityList("")
    }

    suspend fun getHospitalItemList(id : String): BaseRes<ArrayList<HospitalCheckItemEntry>>{
        return getService().getHospitalItemList(id)
    }

    suspend fun getHospitalDepartmentsList(id : String): BaseRes<ArrayList<HospitalCheckItemEntry>>{
        return getService().getHospitalDepartmentsList(id)
    }

    suspend fun orderSubmit(orderType: String,hospitalId: String,patientId: String,items: String?,doctorId: String?,departId: String?,disease: String?,remark: String?,combo_id : String): BaseRes<OrderResultIndexEntry>{
        // Forwards disease ahead of items, doctorId and departId, so the service's argument order
        // differs from this signature's. Adding or moving a field here means changing both lists
        // to match.
        return getService().orderSubmit(orderType,hospitalId,patientId,disease,items,doctorId,departId,remark,combo_id)
    }

    suspend fun orderSubmit(orderType: String,hospitalId: String,patientId: String,items: String?,doctorId: String?,departId: String?,disease: String?,remark: String?,combo_id : String,coupon_code : String): BaseRes<OrderResultIndexEntry>{
        // Same as the previous overload, with coupon_code added as the last forwarded argument.
        return getService().orderSubmit(orderType,hospitalId,patientId,disease,items,doctorId,departId,remark,combo_id, coupon_code)
    }

    suspend fun getOrderCharge(combo_id: String?,check_items: String?) : BaseRes<ChargeEntry>{
        return getService().getOrderCharge(combo_id,check_items)
    }

    suspend fun checkOrderCoupon(coupon_code : String,hospital_id : String,order_type: String,charge : String) : BaseRes<CouponEntry>{
        return getService().checkOrderCoupon(coupon_code,hospital_id,order_type,charge)
    }

    suspend fun getHealthCheckDetail(id : String)  : BaseRes<ExaminationDetailEntry>{
        // Delegates to getHealthDetail on the service, whose name differs from this wrapper's.
        return getService().getHealthDetail(id)
    }
}
