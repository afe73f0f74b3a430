/*
 * Shows a withdrawal form that lets the user cash out to WeChat, filling the balance label and the
 * "all" amount from a stored balance string. Clicks on confirm either start a WeChat login or send
 * the typed amount to the view model. The WeChat path is event driven: a bind event triggers
 * WechatUtil.login(), and the resulting login string arrives on another event and goes to
 * doWxLogin. A cash-out event closes the screen.
 */
package com.elrora.mine.ui

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.getNoMoreThanTwoDigits
import com.elrora.common.ext.normalToast
import com.elrora.common.ext.tofloat
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.Preference
import com.elrora.common.utils.WechatUtil
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityWithdrawBinding
import com.elrora.mine.viewmodel.MineWithDrawViewModel

class MineWithdrawActivity : BaseDataBindingActivity<MineActivityWithdrawBinding>(),
    View.OnClickListener {
    private val withDrawViewModel: MineWithDrawViewModel by viewModels()
    /**
     * Both balances are preference-backed strings defaulting to empty; initView shows balance raw,
     * while later code formats balanceSafe.
     */
    var balance by Preference("BALANCE", "")
    var balanceSafe by Preference("BALANCE_SAFE", "")
    override fun initView() {
        mBinding.tvBalance.text = "可提现余额：${balance}元"
    }

    override fun getContentLayout(): Int = R.layout.mine_activity_withdraw

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "提现"
    }

    override fun fetchData() {

    }

    override fun addOnclick() {
        mBinding.tvConfirm.setOnClickListener(this)
        mBinding.tvAll.setOnClickListener(this)
    }

    override fun subscribeUI() {
        super.subscribeUI()
        LiveEventBus.get<Any>("EVENT_BALANCE_CASH_OUT").observe(this) {
            finish()
        }
        withDrawViewModel.bankInfo.observe(this) {
            // Shows the bank name with the tail of the card number: for "6222021234567890"
            // (lastIndex 15) substring(11, 16) yields "67890", five characters; numbers of four or
            // fewer characters are shown whole.
            mBinding.tvCardInfo.text =
                "${it.bank_name}(${
                    if (it.bank_card_no.length > 4) it.bank_card_no.substring(
                        it.bank_card_no.lastIndex - 4,
                        it.bank_card_no.length
                    ) else it.bank_card_no
                })"
        }
        LiveEventBus.get<Any>("EVENT_BALANCE_CASH_OUT").observe(this) {
            finish()
        }


        // Rewrites the label set in initView with balanceSafe, rounded to at most two decimal
        // places.
        mBinding.tvBalance.text = "可提现余额：${getNoMoreThanTwoDigits(balanceSafe.tofloat())}元"


        LiveEventBus.get<Any>("EVENT_BALANCE_WX_BIND").observe(this) {
            WechatUtil.login()
        }

        LiveEventBus.get("EVENT_WX_LOGIN", String::class.java).observe(this) {
            withDrawViewModel.doWxLogin(it)
        }

    }

    override fun getViewModel(): BaseViewModel = withDrawViewModel

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_all -> {
                // Fills the amount field with the whole safe balance, using the same rounding as
                // the label.
                mBinding.etAmount.setText(getNoMoreThanTwoDigits(balanceSafe.tofloat()).toString())
            }
            R.id.tv_confirm -> {
                // An empty field stops here with a toast, so the view model never receives a blank
                // amount.
                if (TextUtils.isEmpty(mBinding.etAmount.text.toString())) {
                    normalToast("请输入提现金额")
                    return@onClick
                }

                // A missing user gives a null nickname, which counts as empty and also leads to
                // the WeChat login.
                if (TextUtils.isEmpty(LoginUtils.getUser()?.wechat_nickname)) {
                    WechatUtil.login()
                } else {
                    withDrawViewModel.accountCashOutWx(mBinding.etAmount.text.toString())
                }
            }
        }
    }
}
