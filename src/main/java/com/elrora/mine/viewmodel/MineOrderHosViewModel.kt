/*
 * Loads one order's detail into LiveData and sends cancel and delete requests to the repository.
 * Each request goes through BaseViewModel's launch wrapper, and launchIn collects it in
 * viewModelScope. When a cancel or delete succeeds, it posts an event on the bus and shows a
 * toast. When detail loading fails, its message is shown as a toast.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.MineOrderDetailEntry
import com.elrora.common.ext.normalToast
import com.elrora.mine.repository.MineRepository
import kotlinx.coroutines.flow.launchIn

class MineOrderHosViewModel: BaseViewModel() {
    val repository by lazy { MineRepository() }

    val orderEntry = MutableLiveData<MineOrderDetailEntry>()

    /**
     * 订单详情
     */
     fun getOrderDetail(orderNo:String){
        // launch returns a Flow, so nothing runs until launchIn collects it in viewModelScope,
        // which stops when the view model is cleared.
        launch(
            block = { repository.getOrderDetail(orderNo) },
            success = { orderEntry.value = it },
            failed = { code, msg ->
                normalToast(msg)
            }
        ).launchIn(viewModelScope)
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderNo: String){
        launch({ repository.cancelOrder(orderNo)},{
            // The event carries an empty payload, so subscribers learn only that a cancel
            // succeeded, not which order was cancelled.
            LiveEventBus.get<Any>("EVENT_ORDER_CANCEL").post("")
            normalToast("取消成功")
        }).launchIn(viewModelScope)
    }

    /**
     * 删除订单
     */
    fun deleteOrder(orderNo: String){
        launch({ repository.deleteOrder(orderNo)},{
            LiveEventBus.get<Any>("EVENT_ORDER_DELETE").post("")
            normalToast("删除成功")
        }).launchIn(viewModelScope)
    }

}
