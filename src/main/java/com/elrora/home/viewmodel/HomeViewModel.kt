/*
 * Loads home-screen data through HomeRepository and publishes it as LiveData for observers.
 * fetchData runs two independent requests: one for banners, images and articles, and one for
 * recommended hospitals near the stored coordinates. Location comes from Preference-backed
 * strings, and a saved address is JSON parsed into HomeArea, whose id is sent with the hospital
 * query. Hospital results are regrouped into rows before being published.
 */
package com.elrora.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.Article
import com.elrora.common.entry.FamilyDoctorEntry
import com.elrora.common.entry.HomeArea
import com.elrora.common.entry.HomeImage
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.utils.Preference
import com.elrora.home.repository.HomeRepository
import kotlinx.coroutines.flow.launchIn

class HomeViewModel : BaseViewModel() {

    val topBanner = MutableLiveData<List<HomeImage>>()//顶部轮播图
    val healthCheckBanner = MutableLiveData<List<HomeImage>>() //产业链普通轮播图
    val topShopImage = MutableLiveData<HomeImage>() //顶部商城图
    val topEmImage = MutableLiveData<HomeImage>() //顶部产业链图
    val familyDoctorEntry = MutableLiveData<FamilyDoctorEntry>()
    /**
     * Rows built by getRecommendHospitalList, at most four of them.
     */
    val recommendHospital = MutableLiveData<ArrayList<ArrayList<RecommendHospitals>>>()
    val recommendArticle = MutableLiveData<ArrayList<Article>>()  //推荐文章
    private val repository : HomeRepository by lazy{
        HomeRepository()
    }

    /**
     * Stored strings that default to empty; lat and lng go to the repository as they are, even
     * when empty.
     */
    private var lat   by Preference("ADDRESS_LAT","")
    private var lng by Preference("ADDRESS_LON","")
    private var address by Preference("ADDRESS","")

    override fun fetchData() {
        super.fetchData()
        loadHomeData()
        getRecommendHospitalList()

    }

    fun getRecommendHospitalList() {
        launch(
            {
                // With no saved address, an empty string is sent in place of the area id.
                if (!address.isNullOrEmpty()){
                    val entry = Gson().fromJson(address,HomeArea::class.java)
                    repository.getRecommendHospitalList(lng,lat,1,entry.id.toString())
                }else{
                    repository.getRecommendHospitalList(lng,lat,1,"")
                }

            }, {
                // Group into rows of three; after three full rows the rest go into the last row
                var temp = 0
                val totalList = ArrayList<ArrayList<RecommendHospitals>>()
                var smallList = ArrayList<RecommendHospitals>()
                for (i in it.data) {
                    // A row is closed before every third item until three rows exist, and
                    // everything after that goes into the fourth row: 14 items give rows of 3, 3,
                    // 3 and 5.
                    if (temp != 0 && temp % 3 == 0 && totalList.size < 3) {
                        totalList.add(smallList)
                        smallList = ArrayList()
                    }
                    smallList.add(i)
                    temp++
                }

                // Adds the trailing row; empty data publishes an empty list.
                if (smallList.isNotEmpty()) {
                    totalList.add(smallList)
                }

                recommendHospital.value = totalList
            }, error = {
                it.printStackTrace()

            }).launchIn(viewModelScope)
    }

    private fun loadHomeData() {
        launch(
            {
                repository.getHomeData()
            }, {
                // Each banners field feeds its own LiveData.
                topBanner.value = it.banners.index_banner
                healthCheckBanner.value = it.banners.index_health_check_banner
                topShopImage.value = it.banners.index_shopping_mall_image
                topEmImage.value = it.banners.index_team_check_image
                recommendArticle.value = it.articles

            }, error = {
                it.printStackTrace()
            }).launchIn(viewModelScope)
    }

}
