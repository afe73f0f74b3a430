/*
 * Starts account top-ups through the balance repository and publishes the returned order for the
 * screen to observe. The plain order goes to orderPayEntry, and the order carrying a WxEntry goes
 * to orderWxPayEntry.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.OrderPayEntry
import com.elrora.common.entry.WxEntry
import com.elrora.mine.repository.MineBalanceRepository
import kotlinx.coroutines.flow.launchIn

class MineReChargeViewModel:BaseViewModel(){

    private val repository: MineBalanceRepository by lazy { MineBalanceRepository() }
    val orderPayEntry = MutableLiveData<OrderPayEntry<String>>()
    val orderWxPayEntry = MutableLiveData<OrderPayEntry<WxEntry>>()

    /**
     * Defaults to "2". It is set from outside; neither method here reads it.
     */
    var payType:String = "2"

    fun accountReCharge(amount:String,paymentType:String){
        launch({
            repository.accountReCharge(amount, paymentType)
        },{
            orderPayEntry.value = it
        }).launchIn(viewModelScope)
    }

    fun accountReChargeWx(amount:String,paymentType:String){
        launch({
            repository.accountReChargeWx(amount, paymentType)
        },{
            orderWxPayEntry.value = it
        }).launchIn(viewModelScope)
    }
}
