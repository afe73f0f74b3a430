/*
 * Screen for changing the nickname, with a fixed toolbar title and a back button. Its input and
 * submit behaviour come from the layout's data binding to MineNickNameChangeViewModel, and
 * fetchData loads nothing.
 */
package com.elrora.mine.ui

import androidx.activity.viewModels
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityNickNameChangeBinding
import com.elrora.mine.viewmodel.MineNickNameChangeViewModel

class MineNickNameChangeActivity : BaseDataBindingActivity<MineActivityNickNameChangeBinding>() {
    private val nickNameChangeViewModel by viewModels<MineNickNameChangeViewModel>()
    override fun getContentLayout(): Int {
        return R.layout.mine_activity_nick_name_change
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "修改昵称"
    }

    override fun getViewModel(): BaseViewModel {
        return nickNameChangeViewModel
    }

    override fun fetchData() {
    }

    override fun initView() {
        // The layout's binding expressions read from and call into the view model through this
        // variable. Without it, the bound views have no source.
        mBinding.model = nickNameChangeViewModel
    }
}
