/*
 * Withdrawal request screen where the user enters a bank card number, a bank name and a bank
 * address. On confirm, identity status and the three fields are checked in order, and the first
 * failure shows a toast and stops. When every check passes, the amount taken from the launching
 * intent and the three texts go to accountCashOutBank on MineWithDrawViewModel.
 */
package com.elrora.mine.ui

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.bindadapter.bindRealName
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.LoginUtils
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityBindBankCardBinding
import com.elrora.mine.viewmodel.MineWithDrawViewModel

class MineBindBankCardActivity :BaseDataBindingActivity<MineActivityBindBankCardBinding>(),View.OnClickListener {

    private val withDrawViewModel by viewModels<MineWithDrawViewModel>()

    /**
     * Read under the key "BUNDLE_TYPE"; when the extra is absent, the string "3" is used.
     */
    private val amount by lazy {
        intent.extras?.getString("BUNDLE_TYPE")?:"3"
    }

    override fun getContentLayout(): Int = R.layout.mine_activity_bind_bank_card

    override fun getViewModel(): BaseViewModel = withDrawViewModel

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ilToolbar.tvBarTitle.text = "申请提现"
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvConfirm.setOnClickListener(this)
    }

    override fun initView() {
        mBinding.tvPersonName.text = LoginUtils.getUser()?.nickname
        // With no logged-in user the comparison is false, the same as an unverified user.
        mBinding.tvVerify.bindRealName("IDENTIFIED" == LoginUtils.getUser()?.identity_auth_status)
    }

    override fun fetchData() {

    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.tv_confirm -> {
                // Status is read again at click time, so the check uses the current user and not
                // the value shown when the screen opened.
                if ("IDENTIFIED" != LoginUtils.getUser()?.identity_auth_status) {
                    normalToast("请先实名认证")
                    return
                }
                // An empty field shows its own hint as the message. TextUtils.isEmpty passes
                // whitespace-only input.
                if (TextUtils.isEmpty(mBinding.etCardNo.text.toString())){
                    normalToast(mBinding.etCardNo.hint.toString())
                    return
                }
                if (TextUtils.isEmpty(mBinding.etBankName.text.toString())){
                    normalToast(mBinding.etBankName.hint.toString())
                    return
                }
                if (TextUtils.isEmpty(mBinding.etBankAddress.text.toString())){
                    normalToast(mBinding.etBankAddress.hint.toString())
                    return
                }
                // Texts are sent exactly as typed, without trimming.
                withDrawViewModel.accountCashOutBank(amount, mBinding.etCardNo.text.toString(),
                    mBinding.etBankName.text.toString(), mBinding.etBankAddress.text.toString())
            }
        }
    }
}
