/*
 * Supports the order-filling screen with three repository requests. It loads a package's detail
 * into examDetailEntry. When fetchData runs, it fetches the personal center data and posts it on
 * the EVENT_FAMILY_SUCCESS bus channel rather than to LiveData. It submits an order and keeps only
 * the order field of the result in orderResultEntry. All three requests share one lazily created
 * repository, and each runs as a flow collected in viewModelScope.
 */
package com.elrora.examination.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.ExaminationDetailEntry
import com.elrora.common.entry.OrderResultEntry
import com.elrora.examination.repository.EmRepository
import kotlinx.coroutines.flow.launchIn

class ExaminationFillOrderViewModel : BaseViewModel() {
    val examDetailEntry = MutableLiveData<ExaminationDetailEntry>()
    val orderResultEntry = MutableLiveData<OrderResultEntry>()

    private val repository: EmRepository by lazy { EmRepository() }

    override fun fetchData() {
        // The base class's fetchData runs first, and the personal center request is added after
        // it.
        super.fetchData()
        getMineCenter()
    }

    /**
     * 1. 加载体检套餐详情页面
     */
    fun loadEmDetail(id: String) {
        launch(
            request = { repository.getHealthCheckDetail(id) },
            success = { result ->
                examDetailEntry.value = result
            }
        ).launchIn(viewModelScope)
    }

    /**
     * 获取个人中心信息，并通过 EVENT_FAMILY_SUCCESS 事件发送
     */
    private fun getMineCenter() {
        launch(
            request = { repository.getMineCenter() },
            success = { result ->
                LiveEventBus.get<Any>("EVENT_FAMILY_SUCCESS").post(result)
            }
        ).launchIn(viewModelScope)

    }

    /**
     * 创建订单
     */
    fun order(comId: String, memberNum: String, remark: String, memberIds: String) {
        launch(
            request = { repository.order(comId, memberNum, remark, memberIds) },
            success = { result ->
                orderResultEntry.value = result.order
            }
        ).launchIn(viewModelScope)
    }
}
