/*
 * Loads and edits the signed-in user's profile through MineUserInfoRepository, with each request
 * wrapped by the base launch helper and collected in viewModelScope. fetchData starts the city
 * tree load and a profile reload. Each successful edit, of district or avatar, ends with
 * reloadUserInfo, so userInfo and the stored user track the server. Changing the avatar takes two
 * steps: upload the image file, then send the returned URL as the new avatar.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lljjcoder.bean.CustomCityData
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.User
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.RetrofitUtils
import com.elrora.mine.repository.MineUserInfoRepository
import kotlinx.coroutines.flow.launchIn
import okhttp3.MultipartBody
import java.io.File

class MineUserInfoViewModel : BaseViewModel() {
    var userInfo = MutableLiveData<User>()

    private val repository by lazy { MineUserInfoRepository() }

    var cityDataList = arrayListOf<CustomCityData>()

    fun reloadUserInfo() {
        launch({
            repository.getUserInfo()
        }, {
            // Persists the fetched user before publishing it, so the stored and observed copies
            // match.
            LoginUtils.saveUser(it)
            userInfo.value = it
        }).launchIn(viewModelScope)
    }
    override fun fetchData() {
        super.fetchData()
        loadCity()
        reloadUserInfo()

    }

    fun changeDistrict(id: String) {
        launch({
           repository.changeDistrict(id)
        }, {
            reloadUserInfo()
            normalToast("修改居住地区成功")
        }).launchIn(viewModelScope)
    }

    fun uploadImage(path: String) {
        // An empty path starts no request.
        if (path.isNotEmpty()) {
            val file = File(path)
            val part = RetrofitUtils.toRequestBodyOfImage("file", file)
            launch({
                repository.uploadImage(part)
            }, {
                // Only the first returned entry is used as the avatar URL.
                changeAvatar(it.first())
            }).launchIn(viewModelScope)
        }
    }

    private fun changeAvatar(url: String) {
        if (url.isNotEmpty()) {
            launch({
                repository.changeAvatar(url)
            }, {
                reloadUserInfo()
                normalToast("修改头像成功")
            }).launchIn(viewModelScope)
        }

    }

    private fun loadCity() {
       // Cleared at once but refilled only on success, so readers see an empty list while loading
       // or after a failure.
       cityDataList.clear()
        launch({
            repository.getCityList()
        }, {
            // Builds a three-level tree: each province holds its cities in list, and each city
            // holds its areas; numeric ids become strings.
            val list = arrayListOf<CustomCityData>()
            it.forEach { province ->
                val cityList = arrayListOf<CustomCityData>()
                province.children.forEach { city ->
                    val areaList = arrayListOf<CustomCityData>()
                    city.children.forEach { area ->
                        areaList.add(
                            CustomCityData(
                                area.id.toString(),
                                area.name
                            )
                        )
                    }
                    val cityData = CustomCityData(city.id.toString(), city.name)
                    cityData.list = areaList
                    cityList.add(cityData)
                }
                val provinceCityData = CustomCityData(province.id.toString(), province.name)
                provinceCityData.list = cityList
                list.add(provinceCityData)
            }
            // Appended in one step after the whole tree is built.
            cityDataList.addAll(list)
        }).launchIn(viewModelScope)

    }
}
