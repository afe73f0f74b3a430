/*
 * Loads a doctor's patient entries from the repository page by page into one in-memory list,
 * publishes it through LiveData, and filters it locally by a search key. familyArray is the state
 * the two methods share: getMineCenter fills it and findKey only reads it, so a search covers only
 * the pages loaded so far.
 */
package com.elrora.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.MineFamilyEntry
import com.elrora.home.repository.HomeRepository
import kotlinx.coroutines.flow.launchIn

class HomePatientManagerModel : BaseViewModel() {
    private val repository: HomeRepository by lazy { HomeRepository() }
    var familyArray = ArrayList<MineFamilyEntry>()
    val familyList = MutableLiveData<ArrayList<MineFamilyEntry>>()
    fun getMineCenter(page: String) {
        launch({
            repository.getDoctorPatients(page)
        }, {
            // the first page replaces the cached list, later pages append to it
            if ("1" == page) {
                familyArray.clear()
            }
            // A null data field leaves the list as it was, but it is still published again.
            it.data?.let {
                familyArray.addAll(it)
            }
            // Publishes the familyArray instance itself, so observers hold the same list that
            // later pages keep adding to.
            familyList.value = familyArray
        }).launchIn(viewModelScope)
    }

    fun findKey(key: String) {
        // An empty key shows the full cached list again.
        if (TextUtils.isEmpty(key)) {
            familyList.value = familyArray
            return
        }
        val temporary_array = ArrayList<MineFamilyEntry>()
        val familyListTemporary =  ArrayList<MineFamilyEntry>()
        // match by name, mobile or id card number
        familyArray.forEach {
            // Matching is a case-sensitive substring test, and a null idcard counts as no match;
            // for example, key "138" keeps any entry whose mobile contains 138.
            if ((it.name.contains(key))
                or (it.mobile.contains(key))
                or (it.idcard?.contains(key) ?: false)
            ) {
                familyListTemporary.add(it)
            }
        }
        familyListTemporary.forEach {
            temporary_array.add(it)
        }
        familyList.value = temporary_array
    }
}
