/*
 * Supplies the paged order list for a tab and sends delete and cancel requests for single orders.
 * The list maps a tab status to the repository's two filter arguments and converts the paging flow
 * to LiveData. Delete and cancel run through BaseViewModel's launch wrapper in viewModelScope, and
 * on success they post a bus event and show a toast.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.adapter.DifferData
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.normalToast
import com.elrora.mine.repository.MineRepository
import kotlinx.coroutines.flow.launchIn

class MineOrderViewModel: BaseViewModel() {

    private val repository by lazy { MineRepository() }


    /*** 我的订单列表分页*/
    // Maps the tab status to the repository's two filter arguments; status "3" is queried as "5".
    fun getOrderList(orderType: String,patient_id:String,status:String): LiveData<PagingData<DifferData>> =
        when(status){
            "1" -> repository.getOrderList(orderType,patient_id,"1","").asLiveData()
            "3" -> repository.getOrderList(orderType,patient_id,"","5").asLiveData()
            "6" -> repository.getOrderList(orderType,patient_id,"","6").asLiveData()
            "8" -> repository.getOrderList(orderType,patient_id,"","8").asLiveData()
            else -> repository.getOrderList(orderType,patient_id,"","").asLiveData()
        }

    /**
     * 删除订单
     */
    fun deleteOrder(orderNo: String){
        // Uses the same event key and empty payload as the delete in MineOrderHosViewModel.
        launch({ repository.deleteOrder(orderNo)},{
            LiveEventBus.get<Any>("EVENT_ORDER_DELETE").post("")
            normalToast("删除成功")
        }).launchIn(viewModelScope)
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderNo: String){
        launch({ repository.cancelOrder(orderNo)},{
            LiveEventBus.get<Any>("EVENT_ORDER_CANCEL").post("")
            normalToast("取消成功")
        }).launchIn(viewModelScope)
    }

}
