/*
 * Static success screen for real-name verification that loads no data: initView and fetchData are
 * empty, and both the toolbar back arrow and the confirm button simply finish the activity.
 */
package com.elrora.mine.ui

import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityVerifiedSuccessBinding

class MineVerifiedSuccessActivity :
    BaseDataBindingActivity<MineActivityVerifiedSuccessBinding>() {

    override fun getViewModel() = BaseViewModel()

    override fun getContentLayout() = R.layout.mine_activity_verified_success

    override fun fetchData() {
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.tvBarTitle.text = "实名认证"
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {

    }

    override fun addOnclick() {
        mBinding.tvConfirm.setOnClickListener {
                    finish()
        }
    }

}
