/*
 * Shows a fixed payment confirmation screen. The toolbar title is a constant, and both the back
 * arrow and the confirm button only close the activity. It loads no data, and its view model is a
 * plain BaseViewModel with no state of its own.
 */
package com.elrora.common

import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.databinding.ActivityPaymentSuccessBinding

class PaymentSuccessActivity : BaseDataBindingActivity<ActivityPaymentSuccessBinding>() {

    override fun getContentLayout(): Int {
        return R.layout.activity_payment_success
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.tvBarTitle.text = "提交支付"

        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {

    }

    override fun fetchData() {

    }

    override fun addOnclick() {
        mBinding.tvConfirm.setOnClickListener {
            finish()
        }
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }
}
