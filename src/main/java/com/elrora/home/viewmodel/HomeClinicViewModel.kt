package com.elrora.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.AccountBalanceEntry
import com.elrora.common.entry.Article
import com.elrora.common.entry.ClinicUnRead
import com.elrora.common.entry.FamilyDoctorEntry
import com.elrora.common.entry.HomeArea
import com.elrora.common.entry.HomeImage
import com.elrora.common.entry.NoticeEntry
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.Preference
import com.elrora.home.repository.HomeRepository
import kotlinx.coroutines.flow.launchIn

class HomeClinicViewModel : BaseViewModel() {
    //首页顶部轮播图
    val topBanner = MutableLiveData<List<HomeImage>>()
    //健康体检轮播图
    val healthCheckBanner = MutableLiveData<List<HomeImage>>()
    //首页商城入口
    val topShopImage = MutableLiveData<HomeImage>()
    //首页体检中心
    val topEmImage = MutableLiveData<HomeImage>()
    //家庭医生跳转相关
    val familyDoctorEntry  = MutableLiveData<FamilyDoctorEntry>()
    //推荐医院轮播图
    val recommendHospital = MutableLiveData<ArrayList<ArrayList<RecommendHospitals>>>()

    //推荐文章
    val recommendArticle = MutableLiveData<ArrayList<Article>>()
    //用户账户余额信息
    val accountBalanceEntry = MutableLiveData<AccountBalanceEntry>()
    //诊所相关
    val clinicUnRead = MutableLiveData<ClinicUnRead>()
    //公告
    val notices = MutableLiveData<ArrayList<NoticeEntry>>()

    private val repository by lazy { HomeRepository() }
    private var lat by Preference("ADDRESS_LAT", "")
    private var lng by Preference("ADDRESS_LON", "")

    private var address by Preference("ADDRESS", "")

    override fun fetchData() {
        super.fetchData()
        loadHomeData()
        // Balance and unread counts are only requested when logged in. After logout their LiveData
        // keep the last values, since nothing clears them here.
        if(LoginUtils.isLogin()){
            getMoney()
            getClineUnRead()
        }
        getRecommendHospitalList()
        getHomeNotices()
    }

    /**
     * Each request runs on its own in viewModelScope. A failure is only printed, and the LiveData
     * keeps its previous value.
     */
    fun getHomeNotices(){
        launch(block = {
            repository.getHomeNotices()
        }, success = {
            notices.value = it.data
        }, onError = {
            it.printStackTrace()
        }).launchIn(viewModelScope)
    }

    fun getClineUnRead(){
        launch(block = {
            repository.getClineUnRead()
        },success = {
            clinicUnRead.value = it
        }, onError = {
            it.printStackTrace()
        }).launchIn(viewModelScope)
    }

    fun getMoney(){
        launch(block = {
            repository.getAccountBalance()
        }, success = {
            accountBalanceEntry.value = it
        }, onError = {
            it.printStackTrace()
        }).launchIn(viewModelScope)
    }


    /**
     * Lat and lng default to "" when nothing has been saved, and they are sent as they are.
     */
    fun getRecommendHospitalList() {
        launch(block = {
            if(!TextUtils.isEmpty(address)){
                val adress = Gson().fromJson(address,HomeArea::class.java)
                repository.getRecommendHospitalList(lng, lat, 1, adress.id.toString())
            }else{
                repository.getRecommendHospitalList(lng, lat, 1, "")
            }
        }, success = {
            // 每三家医院一组，最多前三组按此拆分，其余都并入最后一组
            val listAll: ArrayList<ArrayList<RecommendHospitals>> = arrayListOf()
            var list1: ArrayList<RecommendHospitals> = arrayListOf()
            for ((i , data) in  it.data.withIndex()){
                // Splitting stops once three groups exist. For example, 14 hospitals give groups
                // of 3, 3, 3 and 5.
                if(i != 0 && i%3 == 0 && listAll.size < 3){
                    listAll.add(list1)
                    list1 =  arrayListOf()
                }
                list1.add(data)
            }
            if(!list1.isEmpty()){
                listAll.add(list1)
            }
            recommendHospital.value = listAll
        },
            onError = {
                it.printStackTrace()
            }).launchIn(viewModelScope)
    }

    private fun loadHomeData(){
        launch(block = {
            repository.getHomeData()
        },
        success = {
            topBanner.value  = it.banners.index_banner
            healthCheckBanner.value  = it.banners.index_health_check_banner
            topShopImage.value  = it.banners.index_shopping_mall_image
            topEmImage.value  = it.banners.index_team_check_image
            familyDoctorEntry.value  = it.faimily_doctor
            recommendArticle.value  =   it.articles
        },
        onError = {
            it.printStackTrace()
        }).launchIn(viewModelScope)
    }
}
