/*
 * Shows the change-email screen. The toolbar gets a back arrow that closes the activity and a
 * fixed title. initView fills the email field from the logged-in user and routes confirm-button
 * taps to onClick. The screen's view model is handed back through getViewModel, and mBinding comes
 * from the inherited data-binding base.
 */
package com.elrora.mine.ui

import android.view.View
import androidx.activity.viewModels
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.utils.LoginUtils
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityEmailChangeBinding
import com.elrora.mine.viewmodel.MineEmailChangeViewModel

class MineEmailChangeActivity : BaseDataBindingActivity<MineActivityEmailChangeBinding>(),
    View.OnClickListener {

    private val emailViewModel: MineEmailChangeViewModel by viewModels()

    override fun getContentLayout(): Int {
        return R.layout.mine_activity_email_change
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "修改邮箱"
    }

    override fun fetchData() {
    }

    override fun initView() {
        // When LoginUtils.getUser() returns null, the safe call passes null and the field shows no
        // text.
        mBinding.tvEmail.text = LoginUtils.getUser()?.email
        mBinding.tvConfirm.setOnClickListener(this)
    }

    override fun getViewModel(): BaseViewModel {
        return emailViewModel
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.tv_confirm -> {//确认修改

            }
        }
    }
}
