/*
 * Runs the balance recharge screen: tapping the Alipay or WeChat row checks its radio button and
 * stores payType "1" or "2" in MineReChargeViewModel. Confirm checks LOGIN_TAG and the entered
 * amount, then calls the view model's Alipay or WeChat recharge method according to payType. The
 * view model answers through orderPayEntry or orderWxPayEntry, and the message from that answer is
 * handed to aliPay or wxPay. A cash-out or pay-success bus event closes the screen.
 */
package com.elrora.mine.ui

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.ext.aliPay
import com.elrora.common.ext.wxPay
import com.elrora.common.ext.normalToast
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityRechargeBinding
import com.elrora.mine.viewmodel.MineReChargeViewModel

/**
 * 余额充值
 */
class MineRechargeActivity : BaseDataBindingActivity<MineActivityRechargeBinding>(),
    View.OnClickListener {
    /**
     * Created lazily and scoped to this activity. getViewModel returns this same instance, so the
     * base class and the click handlers share one payType and one set of LiveData.
     */
    private val reChargeViewModel: MineReChargeViewModel by viewModels()
    override fun getContentLayout(): Int {
        return R.layout.mine_activity_recharge
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.setText("充值")
    }

    override fun initView() {
    }

    override fun addOnclick() {
        mBinding.rlAlipay.setOnClickListener(this@MineRechargeActivity)
        mBinding.rlWechat.setOnClickListener(this@MineRechargeActivity)
        mBinding.tvConfirm.setOnClickListener(this@MineRechargeActivity)
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Each order emitted while the activity is at least started launches the matching payment
        // with the order's message. These observers are removed when the activity is destroyed.
        reChargeViewModel.orderPayEntry.observe(this) { it ->
            aliPay(this, it.message)
        }
        reChargeViewModel.orderWxPayEntry.observe(this){ it ->
            wxPay(this, it.message)
        }
        // Either bus event closes the screen, whatever its string payload is.
        LiveEventBus.get<String>("EVENT_BALANCE_CASH_OUT").observe(this){
            finish()
        }
        LiveEventBus.get<String>("EVENT_PAY_SUCCESS").observe(this){
            finish()
        }
    }

    override fun getViewModel(): BaseViewModel {
        return reChargeViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_alipay -> {
                // The radio buttons are set by hand so that exactly one stays checked, and payType
                // follows the visible choice.
                mBinding.rbAlipay.isChecked = true
                mBinding.rbWechat.isChecked = false
                reChargeViewModel.payType = "1"
            }
            R.id.rl_wechat -> {
                mBinding.rbWechat.isChecked = true
                mBinding.rbAlipay.isChecked = false
                reChargeViewModel.payType = "2"
            }
            // When LOGIN_TAG equals the empty string, only a toast is shown and no order is
            // requested.
            R.id.tv_confirm -> if (LOGIN_TAG == "") {
                "该功能暂未开放".normalToast()
            } else {
                // Only a zero-length amount is rejected. Any other text, spaces included, is
                // passed on as entered without being parsed.
                if (TextUtils.isEmpty(mBinding.etNumber.text.toString())) {
                    "请输入充值金额".normalToast()
                }else{
                    // If payType is neither "1" nor "2", confirm sends no request.
                    if (reChargeViewModel.payType == "1") {
                        reChargeViewModel.accountReCharge(
                            mBinding.etNumber.text.toString(),
                            reChargeViewModel.payType
                        )
                    } else if (reChargeViewModel.payType == "2") {
                        reChargeViewModel.accountReChargeWx(
                            mBinding.etNumber.text.toString(),
                            reChargeViewModel.payType
                        )
                    }
                }

            }
        }
    }

    override fun fetchData() {
    }

}
