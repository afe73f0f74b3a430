/*
 * Runs order payment requests through a lazily built CommonRepository and hands the results to
 * observers. Each method passes its request to the base class's launch helper and collects it in
 * viewModelScope, so pending work is cancelled when the ViewModel is cleared. Results for specific
 * payment channels land in LiveData for the screen. Balance payment, credit payment and a
 * confirmed paid status post the "EVENT_PAY_SUCCESS" bus event instead. payType must be set before
 * any call that reads it.
 */
package com.elrora.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.ChargeEntry
import com.elrora.common.entry.LoginRegisterAvatarEntry
import com.elrora.common.entry.MineOrderDetailEntry
import com.elrora.common.entry.OrderPayEntry
import com.elrora.common.entry.WxEntry
import com.elrora.common.ext.normalToast
import kotlinx.coroutines.flow.launchIn

class CommonPaymentViewModel : BaseViewModel() {
    val payResult = MutableLiveData<Boolean>()
    val orderQrCodeEntry = MutableLiveData<ChargeEntry>()
    val orderPayEntry = MutableLiveData<OrderPayEntry<String>>()
    val orderWxPayEntry = MutableLiveData<OrderPayEntry<WxEntry>>()
    /**
     * Sent by orderPay, orderPayWx and getOrderQrCode; balance and credit payments ignore it.
     */
    var payType = "3"

    private val repository: CommonRepository by lazy { CommonRepository() }
    val avatars = MutableLiveData<LoginRegisterAvatarEntry>()
    val orderEntry = MutableLiveData<MineOrderDetailEntry>()


    /**
     * No error callback is passed, so failures are left to launch's own handling and orderPayEntry
     * keeps its previous value.
     */
    fun orderPay(orderId: String) {
        launch({
            repository.orderPay(orderId, payType)
        }, {
            orderPayEntry.value = it
        }).launchIn(viewModelScope)
    }

    fun orderPayWx(orderId: String) {
        launch({
            repository.orderPayWx(orderId, payType)
        }, {
            orderWxPayEntry.value = it
        }).launchIn(viewModelScope)
    }

    /**
     * On success it both posts the bus event and shows a toast; on failure it toasts the message
     * handed to the error callback.
     */
    fun orderPayYue(orderId: String) {
        launch({
            repository.orderPayYue(orderId)
        }, {
            //余额支付成功
            LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").post("")
            "支付成功".normalToast()
        }, { _, msg ->
            msg.normalToast()
        }).launchIn(viewModelScope)
    }

    fun orderPayCreditPay(orderId: String) {
        launch({
            repository.orderPayCreditPay(orderId)
        }, {
            LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").post("")
            "支付成功".normalToast()
        }, { _, msg ->
            msg.normalToast()
        }).launchIn(viewModelScope)
    }

    fun getOrderQrCode(orderId: String) {
        launch({
            repository.getOrderQrCode(orderId, payType)
        }, {
            orderQrCodeEntry.value = it
        }).launchIn(viewModelScope)
    }

    fun getOrderDetail(orderNo: String) {
        launch({
            repository.getOrderDetail(orderNo)
        }, {
            orderEntry.value = it
        }, { _, msg ->
            msg.normalToast()
        }).launchIn(viewModelScope)
    }

    /**
     * Posts the event only when pay_status is "3"; any other status leaves everything unchanged.
     */
    fun checkOrderDetail(orderNo: String) {
        launch({
            repository.getOrderPayStatus(orderNo)
        }, {
            //已支付
            if (it.pay_status == "3") {
                LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").post("")
            }
        }).launchIn(viewModelScope)
    }

}
