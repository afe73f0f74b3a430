/*
 * Fetches the address tree and keeps only the province whose name equals one fixed string. It
 * publishes that province's cities, with the first city's areas as the default list, and caches
 * each city's areas. queryAreaList reads that cache, so it returns null until fetchData has
 * finished.
 */
package com.elrora.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.HomeArea
import com.elrora.common.entry.HomeCity
import com.elrora.common.entry.HomeProvince
import com.elrora.home.repository.HomeRepository
import kotlinx.coroutines.flow.launchIn

class HomeSelectAddressViewModel : BaseViewModel() {
    // areas of each city, keyed by "id+name"
    private val cacheAddress = HashMap<String, ArrayList<HomeArea>>()
    val cityList = MutableLiveData<ArrayList<HomeCity>>()
    val areaList = MutableLiveData<ArrayList<HomeArea>>()

    override fun fetchData() {
        super.fetchData()
        launch({
            repository.getAddress()
        }, {
            // When the response is empty, or no province or city matches, neither LiveData is set.
            if (it.isNotEmpty()) {
                val provinceList = ArrayList<HomeProvince>()
                it.forEach {
                    if (it.name == "\u6cb3\u5357\u7701") {
                        provinceList.add(it)
                    }
                }
                if (provinceList.isNotEmpty()) {
                    // If more than one province matches, only the first is used.
                    val provinces = provinceList.first()
                    val children = provinces.children
                    if (children.isNotEmpty()) {
                        areaList.value = children.first().children
                        children.forEach {
                            // The key joins the city id and name with "+", so id 7 and name N give
                            // "7+N"; queryAreaList builds keys the same way.
                            cacheAddress[it.id + "+" + it.name] = it.children
                        }
                        cityList.value = children
                    }
                }
            }
        }).launchIn(viewModelScope)
    }

    /**
     * Returns null for a city that is not in the cache.
     */
    fun queryAreaList(homeCity: HomeCity): ArrayList<HomeArea>? {
        return cacheAddress[homeCity.id + "+" + homeCity.name]
    }

    private val repository: HomeRepository by lazy {
        HomeRepository()
    }
}
