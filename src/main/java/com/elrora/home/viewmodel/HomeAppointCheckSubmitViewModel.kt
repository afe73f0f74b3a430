/*
 * Backs the appointment/check submit screen. Each public method runs one HomeRepository call
 * through the base launch helper in viewModelScope and passes the result to a LiveData or the
 * event bus. The coupon returned by checkOrderCoupon is kept in couponEntry, and submitData reads
 * its sn at submit time. A coupon check must therefore finish before submitting for its sn to be
 * sent.
 */
package com.elrora.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.ChargeEntry
import com.elrora.common.entry.CouponEntry
import com.elrora.common.entry.ExaminationDetailEntry
import com.elrora.common.entry.OrderResultEntry
import com.elrora.home.repository.HomeRepository
import kotlinx.coroutines.flow.launchIn

class HomeAppointCheckSubmitViewModel : BaseViewModel() {

    /**
     * Created on first use by any of the load or submit methods.
     */
    private val repository: HomeRepository by lazy { HomeRepository() }


    val chargeData = MutableLiveData<ChargeEntry>( )

    /**
     * 提交订单/预约成功
     */
    val orderResultEntry = MutableLiveData<OrderResultEntry>()

    //详情内容
    val examDetailEntry  = MutableLiveData<ExaminationDetailEntry>()


    //优惠卷
    var couponEntry: CouponEntry? = null


    /**
     * 提交订单/预约
     * 注意传空 默认为空""
     */
    fun submitData(
        orderType: String,
        hospitalId: String,
        patientId: String,
        items: String?,
        doctorId: String?,
        departId: String?,
        disease: String,
        remark: String,
        combo_id: String
    ) {
        launch(
            {
                // When no coupon has been checked, the coupon sn is sent as an empty string, in
                // line with the empty-string rule noted above.
                repository.orderSubmit(
                    orderType,
                    hospitalId,
                    patientId,
                    items,
                    doctorId,
                    departId, disease,
                    remark,
                    combo_id,
                    couponEntry?.sn ?: ""
                )
            }, {
                //发送事件

                orderResultEntry.value = it.order

            }
        ).launchIn(viewModelScope)
    }


    //计算订单价格
    fun getOrderCharge(combo_id: String?, check_items: String?) {
        launch({
            repository.getOrderCharge(combo_id, check_items)
        }, {
            //发送事件
            chargeData.value = it
        }
        ).launchIn(viewModelScope)
    }


    //检测和获取优惠卷
    fun checkOrderCoupon(
        coupon_code: String,
        hospital_id: String,
        order_type: String,
        charge: String
    ) {
        launch({
            repository.checkOrderCoupon(coupon_code, hospital_id, order_type, charge)
        }, {
            //发送事件
            couponEntry = it
            // Success and failure both post to the same key. Success posts the CouponEntry and
            // failure posts the message, so observers must check the payload type. A failed check
            // leaves any earlier couponEntry in place for the next submit.
            LiveEventBus.get<Any>("EVENT_CARD_ADD_RESULT").post(it)
        }, error = { code, msg ->
            LiveEventBus.get<Any>("EVENT_CARD_ADD_RESULT").post(msg)
        }
        ).launchIn(viewModelScope)
    }


    //获取体检详情
    fun loadEmDetail(id: String) {
        launch({ repository.getHealthCheckDetail(id) }, {

            examDetailEntry.value = it
        }).launchIn(viewModelScope)
    }
}
