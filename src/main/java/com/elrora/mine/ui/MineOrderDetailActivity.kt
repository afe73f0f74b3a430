/*
 * Shows the order detail layout with a fixed toolbar title and a back arrow that finishes the
 * activity.
 */
package com.elrora.mine.ui

import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityOrderDetailBinding

class MineOrderDetailActivity : BaseDataBindingActivity<MineActivityOrderDetailBinding>() {

    override fun getContentLayout() = R.layout.mine_activity_order_detail

    override fun setToolBarTitle() {
        mBinding.ilToolbar.tvBarTitle.text = "订单详情"
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {

    }


    /**
     * Returns a new BaseViewModel on every call instead of holding one.
     */
    override fun getViewModel(): BaseViewModel = BaseViewModel()

    override fun fetchData() {
    }


}
