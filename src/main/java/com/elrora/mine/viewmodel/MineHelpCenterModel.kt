/*
 * Loads help-center data for observers: each fetch method hands a repository call to
 * BaseViewModel's launch, collects the returned flow in viewModelScope, and the success block
 * publishes the result to its LiveData. The two fetches share no state, so they can run in any
 * order.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.MineHelpCenterEntry
import com.elrora.common.entry.MineHelpCenterFQEntry
import com.elrora.mine.repository.MineRepository
import kotlinx.coroutines.flow.launchIn

class MineHelpCenterModel : BaseViewModel() {

    val repository: MineRepository by lazy { MineRepository() }


    var mineHelpCenterFQEntryList = MutableLiveData<ArrayList<MineHelpCenterFQEntry>>()

    var mineHelpCenterEntry = MutableLiveData<MineHelpCenterEntry>()

    fun getMineHelpCenter() {
        launch({
            repository.getMineHelpCenter()
        }, {
            mineHelpCenterEntry.value = it
        }).launchIn(viewModelScope)
    }

    /**
     * The name goes to the repository unchanged, and each successful call replaces the whole list
     * rather than appending.
     */
    fun getMineHelpCenterList(name:String) {
        launch({
            repository.getMineHelpCenterList(name)
        }, {
            mineHelpCenterFQEntryList.value = it
        }).launchIn(viewModelScope)
    }
}
