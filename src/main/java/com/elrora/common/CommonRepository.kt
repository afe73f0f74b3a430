/*
 * Exposes the order payment and order query calls as suspend functions, each passing its arguments
 * unchanged to the inherited service and returning that call's BaseRes wrapper as is. Nothing here
 * caches, retries or handles errors, so callers run these inside a coroutine and check the wrapped
 * result themselves.
 */
package com.elrora.common

import com.elrora.common.base.BaseRepository
import com.elrora.common.entry.ChargeEntry
import com.elrora.common.entry.MineOrderDetailEntry
import com.elrora.common.entry.MineOrderPayStatusEntry
import com.elrora.common.entry.OrderPayEntry
import com.elrora.common.entry.WxEntry
import com.elrora.common.model.BaseRes

class CommonRepository : BaseRepository() {

    /**
     * Takes the same arguments as the WeChat variant below, but its payload is typed as String
     * instead of WxEntry.
     */
    suspend fun orderPay(orderId: String, payType: String): BaseRes<OrderPayEntry<String>> {
        return service.orderPay(orderId, payType)
    }

    // 微信支付
    suspend fun orderPayWx(
        orderId: String,
        payType: String
    ): BaseRes<OrderPayEntry<WxEntry>> {
        return service.orderPayWx(orderId, payType)
    }

    // 余额支付
    suspend fun orderPayYue(orderId: String): BaseRes<Any> {
        return service.orderPayYue(orderId)
    }

    // 积分支付
    suspend fun orderPayCreditPay(orderId: String): BaseRes<Any> {
        return service.orderPayCreditPay(orderId)
    }

    /**
     * Uses the same order id and pay type inputs as orderPay, but yields a ChargeEntry instead of
     * an OrderPayEntry.
     */
    suspend fun getOrderQrCode(
        orderId: String,
        payType: String
    ): BaseRes<ChargeEntry> {
        return service.getOrderQrCode(orderId, payType)
    }

    // 订单详情
    suspend fun getOrderDetail(id: String): BaseRes<MineOrderDetailEntry> {
        return service.getOrderDetail(id)
    }

    // 获取支付状态
    suspend fun getOrderPayStatus(id: String): BaseRes<MineOrderPayStatusEntry> {
        // Holds no state between calls, so polling the same id repeatedly just repeats the
        // request.
        return service.getOrderPayStatus(id)
    }
}
