/*
 * Runs the change-password screen. It binds MinePasswordChangeViewModel to the layout as its model
 * and handles two taps. The forgot-password link opens a router path, and confirm passes control
 * to the view model's confirmChange.
 */
package com.elrora.mine.ui

import android.view.View
import androidx.activity.viewModels
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.utils.ActivityUtil
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityPasswordChangeBinding
import com.elrora.mine.viewmodel.MinePasswordChangeViewModel

class MinePasswordChangeActivity : BaseDataBindingActivity<MineActivityPasswordChangeBinding>() ,
    View.OnClickListener {

    /**
     * The viewModels delegate scopes this to the activity, and getViewModel hands the base class
     * this same instance.
     */
    private val mViewModel: MinePasswordChangeViewModel by viewModels()

    override fun getContentLayout(): Int {
        return R.layout.mine_activity_password_change
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "修改密码"
    }

    override fun initView() {
        // The binding gets the view model so the layout's binding expressions can reach its
        // fields.
        mBinding.model = mViewModel
    }

    override fun addOnclick() {
        mBinding.tvForgetPassword.setOnClickListener(this)
        mBinding.tvConfirm.setOnClickListener(this)
    }

    override fun fetchData() {

    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * Both clickable views share this listener and are told apart by id; any other id does
     * nothing.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_forget_password->{
                ActivityUtil.jumpPageWithRouteNoParam("/login/forget_password")
            }
            R.id.tv_confirm->{
                mViewModel.confirmChange()
            }
        }
    }


}
