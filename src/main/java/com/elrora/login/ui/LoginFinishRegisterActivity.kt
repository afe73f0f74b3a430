/*
 * Finish-registration screen that only inflates its layout and supplies a plain BaseViewModel;
 * every lifecycle hook is empty.
 */
package com.elrora.login.ui

import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.login.R
import com.elrora.login.databinding.LoginActivityFinishRegisterBinding

class LoginFinishRegisterActivity :BaseDataBindingActivity<LoginActivityFinishRegisterBinding>(){

    override fun getContentLayout(): Int = R.layout.login_activity_finish_register

    override fun getViewModel(): BaseViewModel = BaseViewModel()

    override fun initView() {

    }

    override fun addOnclick() {
    }

    override fun fetchData() {

    }
}
