/*
 * Backs a personal-center screen: it records login status when constructed, loads center data from
 * MineRepository into mineCenterEntry when getInfo is called, and removes a family member by id,
 * announcing success on the event bus.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.MineCenterEntry
import com.elrora.common.utils.LoginUtils
import com.elrora.mine.repository.MineRepository
import kotlinx.coroutines.flow.launchIn

class MineSelectPersonViewModel : BaseViewModel() {

    var isLogin = MutableLiveData<Boolean>()
    var mineCenterEntry = MutableLiveData<MineCenterEntry>()
    private val repository by lazy { MineRepository() }

    init {
        // Captured once at construction; nothing in this class refreshes it after a later login or
        // logout.
        isLogin.value = LoginUtils.isLogin()
    }

    fun getInfo() {
        getMineCenter()
    }

    private fun getMineCenter() {
        launch({
            repository.getMineCenter()
        }, {
            mineCenterEntry.value = it
        }).launchIn(viewModelScope)
    }


    fun removeFamilyMember(id:String) {
        launch({
            repository.removeFamilyMember(id)
        }, {
            // Posts an empty payload, so listeners react to the event key alone.
            LiveEventBus
                .get<Any>("EVENT_FAMILY_REMOVE_SUCCESS")
                .post("")
        }).launchIn(viewModelScope)
    }

}
